/*
 * Method-owned node that carries one fixed int value and returns itself from self().
 */
package app.core;

import analysis.types.Method;

public final class IntValueNode extends MethodOwnedNode {

    public final int value;

    public IntValueNode(int value, Method method) {
        super(method);
        this.value = value;
    }

    @Override
    public final IntValueNode self() {
        return this;
    }

}
