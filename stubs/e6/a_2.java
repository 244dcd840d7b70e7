// Stands for a shrunk Firebase component factory (e6.a_2); kind 0 gives the instance it was built with.
package e6;

import firebase.components.u_2;

public final class a_2 implements f_2<Object> {
    public final int kind;
    public final Object instance;

    public a_2(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public Object p(u_2 container) {
        if (kind != 0) {
            throw new UnsupportedOperationException("factory kind " + kind);
        }
        return instance;
    }
}
