package classes;

/** Kinds of input a class can be read from. */
public final class ClassKinds {
    private ClassKinds() {
    }

    /** The kind of input one class was read from (given to a TypeBuilder). */
    public static final class Kind {
    }
}
