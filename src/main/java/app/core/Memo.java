package app.core;

import analysis.TypeNode;
import java.util.Set;

/**
 * The definitions a resolver must keep as they are (pinned); it matches exactly those, by identity
 * when the set is an identity set.
 */
public final class Memo implements TypeMatcher2 {
    public final int kind;
    public final Set pinned;

    public Memo(int kind, Set pinned) {
        this.kind = kind;
        this.pinned = pinned;
    }

    @Override
    public boolean matches(TypeNode node) {
        return pinned.contains(node);
    }
}
