package positions;

/**
 * A source position: a line in a method; NONE stands for no position.
 */
public final class Position {
    public static final Position NONE = new Position(-1, null);

    public final int line;
    public final String method;

    public Position(int line, String method) {
        this.line = line;
        this.method = method;
    }

    public boolean isNone() {
        return this == NONE;
    }

    public boolean isSome() {
        return this != NONE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Position) || isNone() || ((Position) other).isNone()) {
            return false;
        }
        Position position = (Position) other;
        return line == position.line && java.util.Objects.equals(method, position.method);
    }

    @Override
    public int hashCode() {
        return 31 * line + java.util.Objects.hashCode(method);
    }

    @Override
    public String toString() {
        return isNone() ? "--" : (method == null ? "" : method + ":") + line;
    }
}
