package analysis.types;

/** A member of a program class (a field or method definition) as the passes see it. */
public interface Member {
}
