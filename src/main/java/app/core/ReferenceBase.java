package app.core;

/**
 * What a type reference names, e.g. a class by its name (ClassRef). Subclasses give equality,
 * hash and text.
 */
public abstract class ReferenceBase {
}
