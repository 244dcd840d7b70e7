package app.core;

/**
 * A type as a node of the program's type graph (the type of an operand or a signature); members
 * are added by the callers that read them.
 */
public class TypeNode {
}
