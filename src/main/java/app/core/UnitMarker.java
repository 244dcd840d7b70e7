/*
 * Singleton JSON element with value-like equality. equals accepts any UnitMarker, and hashCode
 * uses the class hash, so all instances act as one value.
 */
package app.core;

public final class UnitMarker extends JsonElement {

    public static final UnitMarker INSTANCE = new UnitMarker();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof UnitMarker;
    }

    @Override
    public final int hashCode() {
        return UnitMarker.class.hashCode();
    }
}
