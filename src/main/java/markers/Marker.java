package markers;

/**
 * A unique marker object; kind tells the markers apart in messages.
 */
public final class Marker {
    public final int kind;

    public Marker(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Marker(" + kind + ")";
    }
}
