package app.core;

public final class SelfAwareStringifier
extends LambdaBase
implements SingleArgFunction {
    public final CollectionBase owner;

    public SelfAwareStringifier(CollectionBase owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object formatElement(Object e) {
        // Identity comparison, so only the owning collection itself gets the marker, not an equal
        // one.
        if (e == this.owner) {
            return "(this Collection)";
        }
        return String.valueOf(e);
    }
}
