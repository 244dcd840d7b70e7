package app.core;

/**
 * The class being written that a ConstantPool belongs to; members are added by the callers that
 * read them.
 */
public class ClassBuilder {
}
