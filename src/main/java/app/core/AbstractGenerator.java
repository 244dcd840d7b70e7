package app.core;

/** A name built on an owner node: by default its text is the owner's text. */
public abstract class AbstractGenerator {
    public final ArgumentType owner;

    public AbstractGenerator(ArgumentType owner) {
        this.owner = owner;
    }

    /** Appends the name to builder; subclasses add their own part after the owner's text. */
    public StringBuilder appendName(StringBuilder builder) {
        return this.owner.appendTo(builder);
    }

    /** Appends this generator's full text to builder. */
    public StringBuilder appendTo(StringBuilder builder) {
        return appendName(builder);
    }
}
