/*
 * Defines a root kind and four subclass singletons, with is-methods that test the runtime class of
 * a kind.
 */
package app.core;

public class Kind2 {
    /**
     * Uses instanceof, so any subclass of KnownKind also counts as known.
     */
    public boolean isKnown() {
        return this instanceof KnownKind;
    }

    public boolean isDerived() {
        return this instanceof DerivedKind;
    }

    public boolean isAttached() {
        return this instanceof AttachedKind;
    }

    public static final Kind2 ROOT = new Kind2();
    public static final KnownKind KNOWN = new KnownKind();
    public static final FixedKind FIXED = new FixedKind();
    public static final DerivedKind DERIVED = new DerivedKind();
    public static final AttachedKind ATTACHED = new AttachedKind();
}
