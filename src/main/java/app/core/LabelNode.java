package app.core;

/**
 * A label of method code: the position an operand or jump refers to; members are added by the
 * callers that read them.
 */
public class LabelNode {
}
