package analysis;

/** The result a TypeMapper gives for a TypeReference; its users call no members on it. */
public interface MappedType {
}
