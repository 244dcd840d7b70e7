package app.core;

/** Where a class visitor's sealed-class or type-parameter visit comes from; it declares no members. */
public interface VisitOrigin {
}
