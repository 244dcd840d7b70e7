package model;

/** A set of items stored once in a dex file. */
public interface ItemSet {

    boolean isEmpty();
}
