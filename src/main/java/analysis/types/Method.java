package analysis.types;

/** A method as the nodes and comparators that name it see it; it declares no members. */
public class Method {
}
