// Stand-in for the measurement SDK's shaded protobuf ByteString (c = size, a = byteAt); wraps com.google.protobuf.ByteString.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.ByteString;

public final class g6_2 {
    public final ByteString bytes;

    public g6_2(ByteString bytes) {
        this.bytes = bytes;
    }

    /** The number of bytes. */
    public int c() {
        return bytes.size();
    }

    /** The byte at the index. */
    public byte a(int index) {
        return bytes.byteAt(index);
    }
}
