package app.core;

/**
 * Where a jump writes its operand as bytes.
 */
public interface ByteWriter {
    /** Writes the index of a label, pool entry or local. */
    void writeIndex(int index);
}
