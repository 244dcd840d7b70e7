package app.core;

/** A ScopeNode's handler by index; element readers take it as an Element. */
public interface Handler extends Element {
}
