/*
 * Wraps a ra.c_2 literal with a nullable flag. Equality, hashing and text come from the literal
 * alone, so two instances that differ only in nullable compare equal.
 */
package app.syntax;

import ra.c_2;

public final class LiteralValue extends FlaggedValue {
    public final c_2 literal;

    public LiteralValue(boolean nullable, c_2 literal) {
        super(nullable);
        this.literal = literal;
    }

    @Override
    public boolean equals(Object any) {
        return this == any || any instanceof LiteralValue && ((LiteralValue) any).literal.equals(literal);
    }

    @Override
    public int hashCode() {
        return literal.hashCode();
    }

    @Override
    public String toString() {
        return literal.toString();
    }
}
