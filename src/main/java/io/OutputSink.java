package io;

/**
 * Where encoded values are written, a byte at a time.
 */
public interface OutputSink {
    void putByte(byte b);
}
