// Stand-in for bundletool's ArchiveEntriesValidator under a renamed name.
package app.pipeline;

public final class Encode extends Transform {
    public Encode() {
        super("ArchiveEntriesValidator");
    }
}
