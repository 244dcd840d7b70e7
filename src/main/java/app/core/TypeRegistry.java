package app.core;

/**
 * Looks registered elements up by index.
 */
public interface TypeRegistry {
    ElementEntry get(int index);
}
