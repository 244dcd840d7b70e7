package app.core;

/** An element of a counting collection together with how many times it occurs. */
public interface CountedElement {
    Object getElement();

    int getCount();
}
