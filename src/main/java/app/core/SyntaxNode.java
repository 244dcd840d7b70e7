package app.core;

/** A syntax-tree node as held by NodeHolder2. */
public class SyntaxNode {
}
