package app.core;

/**
 * The known kind of Kind2; Kind2's instanceof tests recognise it and its subclasses.
 */
public class KnownKind extends Kind2 {
}
