package app.core;

/** Visitor of one Kotlin property. */
public abstract class EntryVisitor {

    /** Called once after the property's parts; nothing to finish by default. */
    public void visitEnd() {
    }
}
