package app.core;

/** Turns the data strings of a Kotlin metadata annotation back into the bytes they carry. */
public final class ByteDecoder {
    private ByteDecoder() {
    }

    /** Joins the strings into one byte array, one byte per char (its low eight bits). */
    public static byte[] decodeBytes(String[] data) {
        int length = 0;
        for (String part : data) {
            length += part.length();
        }
        byte[] bytes = new byte[length];
        int at = 0;
        for (String part : data) {
            for (int i = 0; i < part.length(); i++) {
                bytes[at++] = (byte) part.charAt(i);
            }
        }
        return bytes;
    }
}
