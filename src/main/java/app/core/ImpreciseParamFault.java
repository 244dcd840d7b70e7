/*
 * Fault for a method called with an imprecise parameter type; toString wraps the method's display
 * string, as in IllegalInvokeWithImpreciseParameterType(m).
 */
package app.core;

import analysis.types.MethodRef;

public final class ImpreciseParamFault extends Fault {
    public final MethodRef method;

    public ImpreciseParamFault(MethodRef methodRef) {
        this.method = methodRef;
    }

    @Override
    public final String toString() {
        StringBuilder newStringBuilder = CollectionUtil.newStringBuilder("IllegalInvokeWithImpreciseParameterType(");
        newStringBuilder.append(this.method.toDisplayString());
        newStringBuilder.append(")");
        return newStringBuilder.toString();
    }
}
