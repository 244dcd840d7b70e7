package app.proto;

/** Another name of Envelope: Protos.X is Envelope.X. */
public final class Protos extends Envelope {
    private Protos() {
    }
}
