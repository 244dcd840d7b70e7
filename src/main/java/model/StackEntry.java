package model;

/** An entry of a stack handed to a StackVisitor; the visitors call nothing on it. */
public interface StackEntry {
}
