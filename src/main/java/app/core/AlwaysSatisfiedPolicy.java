/*
 * Wraps another policy and reports itself as always satisfied, accepting every type parameter,
 * while its description still names the wrapped policy.
 */
package app.core;

import analysis.types.TypeParameter;

public final class AlwaysSatisfiedPolicy extends Policy {

    public final Policy inner;

    public AlwaysSatisfiedPolicy(Policy inner) {
        this.inner = inner;
    }

    @Override
    public final String describe() {
        // The inner description goes inside the parentheses, e.g. an inner "X" gives
        // "VerifySingleClassPolicyAlwaysSatisfied(X)".
        StringBuilder builder = CollectionUtil.newStringBuilder("VerifySingleClassPolicyAlwaysSatisfied(");
        builder.append(this.inner.describe());
        return builder.append(")").toString();
    }

    @Override
    public final boolean isAlwaysSatisfied() {
        int initState = Flags.initState;
        return true;
    }

    @Override
    public final boolean matches(TypeParameter parameter) {
        return true;
    }
}
