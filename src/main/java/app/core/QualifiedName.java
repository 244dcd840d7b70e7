package app.core;

/**
 * The class name inside a class descriptor "Lname;": text with the range (start, end) it takes.
 */
public final class QualifiedName {
    public final String text;
    public final int start;
    public final int end;

    private QualifiedName(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    /** The name inside the descriptor that text holds from start to end. */
    public static QualifiedName of(int start, int end, String text) {
        if (end - start < 3 || text.charAt(start) != 'L' || text.charAt(end - 1) != ';') {
            throw new IllegalArgumentException("Not a class descriptor: " + text.substring(start, end));
        }
        return new QualifiedName(text, start + 1, end - 1);
    }
}
