package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Lets only the first limit bytes of a stream be read, so a parse stops at the end of one message. */
public final class LimitedStream extends FilterInputStream {
    private int limit;

    public LimitedStream(int limit, InputStream in) {
        super(in);
        this.limit = limit;
    }

    @Override
    public int available() throws IOException {
        return Math.min(super.available(), limit);
    }

    @Override
    public int read() throws IOException {
        if (limit <= 0) {
            return -1;
        }
        int result = super.read();
        if (result >= 0) {
            limit--;
        }
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (limit <= 0) {
            return -1;
        }
        int result = super.read(b, off, Math.min(len, limit));
        if (result >= 0) {
            limit -= result;
        }
        return result;
    }

    @Override
    public long skip(long n) throws IOException {
        long result = super.skip(Math.min(n, limit));
        if (result >= 0) {
            limit -= (int) result;
        }
        return result;
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
