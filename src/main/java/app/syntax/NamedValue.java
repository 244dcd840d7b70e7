/*
 * Wraps a ra.b_2 reference with a nullable flag. Equality and hashing use only the reference and
 * ignore nullable, and the text form is reference.a.
 */
package app.syntax;

import ra.b_2;

public final class NamedValue extends FlaggedValue {
    public final b_2 reference;

    public NamedValue(boolean nullable, b_2 reference) {
        super(nullable);
        this.reference = reference;
    }

    @Override
    public boolean equals(Object any) {
        return this == any || any instanceof NamedValue && ((NamedValue) any).reference.equals(reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.a;
    }
}
