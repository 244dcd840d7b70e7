package app.core;

/**
 * Builds the code of a method being inlined into another.
 */
public class CodeBuilder {
}
