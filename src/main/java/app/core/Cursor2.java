/*
 * Mutable holder for a short buffer, a long offset and an index.
 */
package app.core;

public final class Cursor2 {
    public short[] buffer;
    public long offset;
    public int index;

    public Cursor2() {
    }
}
