/*
 * Enumerates two flags, ABSTRACT and NOT_ABSTRACT, with no other state or behavior.
 */
package app.core;

public enum AbstractKind {
    ABSTRACT,
    NOT_ABSTRACT;

    AbstractKind() {
    }
}
