package app.parse;

public final class ParseException extends RuntimeException {
    public final int line, column;
    public final boolean eol;
    public final String detail;
    /**
     * Line and column are copied from state now; eol makes toString show "eol" instead of the
     * column.
     */
    public ParseException(StoreLimits state, String detail, boolean eol) {
        this.line   = state.line;
        this.column = state.column;
        this.eol    = eol;
        this.detail = detail;
    }

    public String toString() {
        return (eol ? "Parse error ["+line+":eol] " :
               "Parse error ["+line+":"+column+"] ") + detail;
    }
}
