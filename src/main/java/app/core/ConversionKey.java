package app.core;

/** The pair of numeric kinds a conversion is recorded under: from one kind to another. */
public final class ConversionKey {
    public final PrimitiveKind from;
    public final PrimitiveKind to;

    public ConversionKey(PrimitiveKind from, PrimitiveKind to) {
        this.from = from;
        this.to = to;
    }
}
