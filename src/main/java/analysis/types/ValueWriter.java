package analysis.types;

import io.OutputSink;

/**
 * An encoded value of a dex file (annotation element, static field initial value).
 */
public abstract class ValueWriter {
    /**
     * Writes the header byte of a value: arg in the upper three bits, the kind's code in the lower
     * five.
     */
    public static void writeHeader(ValueKind kind, int arg, OutputSink sink) {
        sink.putByte((byte) ((arg << 5) | kind.code));
    }
}
