package app.proto;

/** Another name of Messages: ManifestProtos.X is Messages.X. */
public final class ManifestProtos extends Messages {
    private ManifestProtos() {
    }
}
