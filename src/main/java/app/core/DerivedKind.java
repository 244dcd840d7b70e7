package app.core;

/**
 * The derived kind of Kind2; Kind2's instanceof tests recognise it and its subclasses.
 */
public class DerivedKind extends Kind2 {
}
