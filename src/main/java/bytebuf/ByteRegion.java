/*
 * Describes a sized byte source that can be sliced, copied into a ByteBuffer, returned as a
 * buffer, or fed over an offset range to a ByteSink.
 */
package bytebuf;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Interface for accessing specific regions of content.
 */
public interface ByteRegion {
    long           size();
    ByteRegion     slice(long ofs, long len);
    void           copyTo(long ofs, int len, ByteBuffer dst) throws IOException;
    ByteBuffer     getByteBuffer(long ofs, int len) throws IOException;
    void           feed(long offset, long size, ByteSink cons) throws IOException;
}
