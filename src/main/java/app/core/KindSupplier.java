/*
 * Supplies a value chosen by kind: kinds 0 and 1 wrap the payload flow graph in a FlowGraphView
 * with mode 1, and any other kind treats the payload as a TypeStore and builds a method reference
 * from it.
 */
package app.core;

import com.google.common.base.Supplier;
import analysis.types.ClassType;
import analysis.types.TypeStore;

public final class KindSupplier implements Supplier {
    public final int kind;
    public final Object payload;

    public KindSupplier(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.payload;
        ClassType holder;
        switch (i) {
            case 0:
                return new FlowGraphView((FlowGraph) obj, 1);
            case 1:
                return new FlowGraphView((FlowGraph) obj, 1);
            default:
                ClassType[] parameters = new ClassType[1];
                TypeStore typeStore = (TypeStore) obj;
                holder = typeStore.createType("Ljava/lang/Long;");
                String name = "signum";
                parameters[0] = typeStore.longType;
                // The reference is Long.signum, taking one long and returning int, created in the
                // payload store.
                return typeStore.createMethod(holder, typeStore.createProto(typeStore.intType, parameters), name);
        }
    }
}
