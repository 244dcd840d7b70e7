package zip;

/**
 * The sizes recorded for an entry of a zip archive being written.
 */
public final class ZipEntryInfo {
    public final long compressedSize;
    private final long uncompressedSize;

    public ZipEntryInfo(long compressedSize, long uncompressedSize) {
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
    }

    /** The uncompressed size. */
    public long size() {
        return uncompressedSize;
    }
}
