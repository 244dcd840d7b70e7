/*
 * Predicate that accepts an argument only when it is the very same Token instance as target,
 * compared by reference rather than by equals.
 */
package app.core;

import java.util.function.Predicate;

public final class IdentityPredicate implements Predicate
{
    public final int kind;
    public final Token target;

    public IdentityPredicate(Token target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    public final boolean test(Object t)
    {
        int kind = this.kind;
        boolean valid = true;
        Token target = this.target;
        // A non-Token argument fails this cast with ClassCastException.
        Token letters2 = (Token) t;

        // Every kind, including unknown ones, runs the same reference test, so kind never changes
        // the result.
        switch(kind)
        {
            case 0:
            case 1:
            default:
                return letters2 == target ? valid : false;
            case 2:
                return letters2 == target ? valid : false;
        }

    }
}
