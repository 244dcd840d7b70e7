package graph;

/** Generic signatures of program items. */
public final class GenericSignatures {
    private GenericSignatures() {
    }

    /** The generic signature of a method; NONE when it has none. */
    public static final class MethodGenerics {
        public static final MethodGenerics NONE = new MethodGenerics();
    }
}
