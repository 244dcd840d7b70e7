/*
 * Reads a short from buffer at byte position offset plus i, treating any i at or beyond length as
 * zero; callers set the public fields before reading.
 */
package app.buffer;

import java.nio.ByteBuffer;

import app.support.SharedDefault;

public class ShortBufferReader {

    public int count;
    public ByteBuffer buffer;
    public int length;
    public int offset;

    public ShortBufferReader() {
        // installs the shared default instance on first use
        if (SharedDefault.instance == null) {
            SharedDefault.instance = new SharedDefault(null);
        }
    }

    public final int getShortAt(int i) {
        return i < length ? buffer.getShort(offset + i) : 0;
    }

}
