package ir;

import com.google.common.base.Equivalence;

/**
 * A map key that compares its object with an equivalence instead of equals.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EquivalenceKey {
    public final Equivalence equivalence;
    public final Object reference;

    public EquivalenceKey(Equivalence equivalence, Object reference) {
        this.equivalence = equivalence;
        this.reference = reference;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EquivalenceKey
                && ((EquivalenceKey) other).equivalence.equals(equivalence)
                && equivalence.equivalent(reference, ((EquivalenceKey) other).reference);
    }

    @Override
    public int hashCode() {
        return equivalence.hash(reference);
    }
}
