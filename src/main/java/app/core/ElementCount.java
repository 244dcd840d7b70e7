/*
 * Value semantics for an element paired with a count, built only from getElement and getCount.
 */
package app.core;

import util.MathUtil;

public abstract class ElementCount implements CountedElement {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CountedElement) {
            CountedElement countedElement = (CountedElement) obj;
            if (getCount() == countedElement.getCount() && MathUtil.objectsEqual(getElement(), countedElement.getElement())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object element = getElement();
        // A null element hashes as 0; an element hash of 5 with count 3 gives 5 ^ 3 = 6.
        return (element == null ? 0 : element.hashCode()) ^ getCount();
    }

    @Override
    public final String toString() {
        Object element = getElement();
        int count = getCount();
        String valueOf = String.valueOf(element);
        if (count != 1) {
            // Capacity 14 covers " x " plus the longest int text, 11 characters for -2147483648; a
            // count of 1 prints the element alone.
            return new StringBuilder(valueOf.length() + 14).append(valueOf).append(" x ").append(count).toString();
        }
        return valueOf;
    }
}
