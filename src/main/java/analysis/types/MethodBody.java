package analysis.types;

/**
 * The code of a method definition.
 */
public abstract class MethodBody {
    /** Whether the code does nothing but return. */
    public abstract boolean isTrivial();

    /** Whether the code holds no instructions. */
    public abstract boolean isEmpty();
}
