package app.core;

/** What a ForwardingView reports as its source; it declares no members. */
public interface ElementContainer {
}
