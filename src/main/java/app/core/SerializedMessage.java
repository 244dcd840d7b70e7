/*
 * Snapshots a builder's message as its serialized bytes so that equality and hashing work on
 * content. Two instances are equal exactly when their byte arrays match, and the hash is computed
 * once from those bytes.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public final class SerializedMessage {
    public final MessageBuilder5 message;
    public final byte[] bytes;
    public final int hash;

    public SerializedMessage(MessageBuilder5 message) {
        this.message = message;
        // The message is built once here, so later builder changes do not alter bytes or hash.
        MessageBase built = message.build();
        try {
            if (false) {
                throw (IOException) null;
            }
            int serializedSize = built.getSerializedSize();
            // The array is sized exactly to getSerializedSize. Leftover space means writeTo wrote
            // fewer bytes than promised, and that is rejected.
            byte[] data = new byte[serializedSize];
            CodedWriter writer = CodedWriter.newInstance(data);
            built.writeTo(writer);
            if (writer.spaceLeft() != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            this.bytes = data;
            this.hash = Arrays.hashCode(data);
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SerializedMessage) && Arrays.equals(this.bytes, ((SerializedMessage) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
