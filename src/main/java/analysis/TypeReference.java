package analysis;

/** The reference a TypeMapper maps; its users call no members on it. */
public interface TypeReference {
}
