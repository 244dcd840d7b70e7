package analysis.types;

/** Two method references taken together, such as a method and the one it maps to. */
public class MethodRefPair {
    public final MethodRef left;
    public final MethodRef right;

    public MethodRefPair(MethodRef left, MethodRef right) {
        this.left = left;
        this.right = right;
    }
}
