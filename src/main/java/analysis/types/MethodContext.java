package analysis.types;

/** The method a code pass is working in. */
public class MethodContext {
    /** The class declaring the method. */
    public final ClassDef holder;

    public MethodContext(ClassDef holder) {
        this.holder = holder;
    }

    public ClassDef getHolder() {
        return holder;
    }
}
