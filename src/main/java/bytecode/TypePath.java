package bytecode;

/**
 * The path to the annotated part of a type, as a type annotation names it; method writers only
 * record it and pass it on.
 */
public class TypePath {
}
