package model;

/** A field entry of a dex file. */
public interface FieldItem {
}
