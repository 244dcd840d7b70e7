package app.core;

/**
 * The fixed kind of Kind2; Kind2's instanceof tests recognise it and its subclasses.
 */
public class FixedKind extends Kind2 {
}
