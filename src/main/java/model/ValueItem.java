package model;

/** A value entry of a dex file, bound to a type parameter. */
public interface ValueItem {
}
