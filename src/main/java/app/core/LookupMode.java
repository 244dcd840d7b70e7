package app.core;

/** How a renamed type, field or method is looked up. */
public enum LookupMode {
    DEFAULT
}
