package analysis.types;

/**
 * A method of the program together with its program class.
 */
public final class Pair {
    public final ClassDecl holder;
    public final MethodEntry method;

    public Pair(ClassDecl holder, MethodEntry method) {
        this.holder = holder;
        this.method = method;
    }
}
