package analysis.names;

/**
 * A name as it appears in a diagnostic.
 */
public final class NameToken {
    public final String text;

    public NameToken(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NameToken && this.text.equals(((NameToken) obj).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
