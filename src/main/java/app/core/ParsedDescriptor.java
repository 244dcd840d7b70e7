package app.core;

/** A Kotlin metadata message read from its data strings, with the resolver for its names. */
public final class ParsedDescriptor {
    public final StringResolver resolver;
    public final ClassMessage message;

    public ParsedDescriptor(StringResolver resolver, ClassMessage message) {
        this.resolver = resolver;
        this.message = message;
    }
}
