package app.core;

/**
 * The attached kind of Kind2; Kind2's instanceof tests recognise it and its subclasses.
 */
public class AttachedKind extends Kind2 {
}
