package analysis.types;

/**
 * Takes the types code refers to.
 */
public interface TypeSink {
    void add(ClassType type);
}
