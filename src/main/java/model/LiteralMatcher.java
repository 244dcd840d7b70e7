/*
 * Matches a name by exact, case-sensitive string equality.
 */
package model;

/**
 * exact version of a matcher
 */
public final class LiteralMatcher
        extends NameMatcher
{
    public final String value;

    public LiteralMatcher(String literal) {
        this.value = literal;
    }

    /**
     * Throws NullPointerException if the value is null; a null method name just returns false.
     */
    @Override
    public boolean matches(String method) {
        boolean isEqual = this.value.equals(method);
        return isEqual;
    }

    @Override
    public boolean equals(Object candidate) {
        if (!(candidate instanceof LiteralMatcher)) {
            return false;
        }
        LiteralMatcher element = (LiteralMatcher) candidate;
        if (!this.value.equals(((LiteralMatcher) (element)).value)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same string as equals, so equal matchers hash alike.
     */
    @Override
    public int hashCode() {
        int hash = this.value.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
