package analysis.source;

/**
 * A position in a source file: file name, line and column (both counted from 1).
 */
public final class Location {
    public final String file;
    public final int line;
    public final int column;

    public Location(String file, int line, int column) {
        this.file = file;
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return this.file + ":" + this.line + ":" + this.column;
    }
}
