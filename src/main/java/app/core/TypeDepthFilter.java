package app.core;

/** Filter that keeps types up to a depth; its depths say how deep each type lies. */
public class TypeDepthFilter {
    /** Where the depth of each type is looked up. */
    public Depths depths;

    /** Gives the depth of a type. */
    public interface Depths {
        int depthOf(Object type);
    }
}
