package app.core;

/** A type entry of a dex file. */
public interface TypeItem {
}
