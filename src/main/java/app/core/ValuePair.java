package app.core;

/**
 * Two values kept together, as Kotlin's Pair: equal when both parts are equal, shown as
 * "(first, second)".
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair that = (ValuePair) other;
        return Checks.areEqual(this.first, that.first) && Checks.areEqual(this.second, that.second);
    }

    @Override
    public int hashCode() {
        int hash = this.first == null ? 0 : this.first.hashCode();
        return hash * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
