package model;

/** An element of a scope, as a class visitor's scope-value visit is shown it. */
public interface Element {
}
