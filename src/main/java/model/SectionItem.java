package model;

/** A section entry of a dex file. */
public interface SectionItem {
}
