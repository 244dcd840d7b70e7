package analysis.types;

/** A method's definition in a program class: its reference and what the passes know of it. */
public class MethodDefinition extends MemberDefinition implements Member {
}
