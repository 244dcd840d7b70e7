package types;

/**
 * A name a constant stands for, such as a class or member name that renaming may change; held as
 * its text.
 */
public final class Name {
    private final String text;

    public Name(String text) {
        this.text = text;
    }

    /** The name as written. */
    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
