package app.core;

/** The code block a method generator fills in. */
public abstract class CodeBlock {
}
