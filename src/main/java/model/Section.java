package model;

/** A section holding items. */
public interface Section {
    SectionFactory FACTORY = new SectionFactory();

    /** The items, in order. */
    Iterable items();
}
