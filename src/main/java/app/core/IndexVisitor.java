package app.core;

/** Visitor of the part a node visitor opens at an index (see NodeVisitor.visitIndex). */
public abstract class IndexVisitor {
}
