/*
 * Wraps a ra.d_2 marker with a nullable flag. Equality, hashing and text come from the marker
 * alone, so two instances that differ only in nullable compare equal.
 */
package app.syntax;

import ra.d_2;

public final class MarkedValue extends FlaggedValue {
    public final d_2 marker;

    public MarkedValue(boolean nullable, d_2 marker) {
        super(nullable);
        this.marker = marker;
    }

    @Override
    public boolean equals(Object any) {
        return this == any || any instanceof MarkedValue && ((MarkedValue) any).marker.equals(marker);
    }

    @Override
    public int hashCode() {
        return marker.hashCode();
    }

    @Override
    public String toString() {
        return marker.toString();
    }
}
