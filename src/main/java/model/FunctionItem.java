package model;

/** A function entry of a dex file. */
public interface FunctionItem {

    boolean isEmpty();
}
