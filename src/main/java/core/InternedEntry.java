package core;

/**
 * A key of an intern.Interner: the element it interns.
 */
public final class InternedEntry {
    public final Element element;

    public InternedEntry(Element element) {
        this.element = element;
    }
}
