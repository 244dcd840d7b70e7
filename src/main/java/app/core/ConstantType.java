package app.core;

/**
 * A type used as a class-file constant: its sort (10 a class, 11 a method type, 12 an internal
 * name, others a primitive or array type) and the range of buffer that spells it. For a class the
 * range holds its internal name inside the descriptor "L...;".
 */
public final class ConstantType {
    public final int sort;
    public final String buffer;
    public final int start;
    public final int end;

    public ConstantType(int sort, String buffer, int start, int end) {
        this.sort = sort;
        this.buffer = buffer;
        this.start = start;
        this.end = end;
    }

    public int sort() {
        return this.sort;
    }

    /** The type's descriptor, e.g. "Ljava/lang/String;", "[I" or "(I)V". */
    public String descriptor() {
        if (this.sort == 10) {
            return this.buffer.substring(this.start - 1, this.end + 1);
        }
        if (this.sort == 12) {
            return "L" + this.buffer.substring(this.start, this.end) + ";";
        }
        return this.buffer.substring(this.start, this.end);
    }
}
