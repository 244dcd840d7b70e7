package model;

/**
 * How a method op invokes its member; only passed through to the OpFrame.
 */
public final class InvokeKind {
}
