/*
 * Stores each accepted value into a shared ValueHolder, with mode choosing the expected type and
 * the storing rule. Modes 0, 2 and 4 and any other mode overwrite the holder with a Binding,
 * NameDescriptor, String or Node2. Mode 1 overwrites unless a PinnedBinding is held, and mode 3
 * keeps the least marker seen.
 */
package analysis.types;

import app.check.SortComparator;
import app.core.NameDescriptor;
import app.core.ValueHolder;
import app.util2.MiscUtils;
import sources.MarkerSource;
import tokens.MarkerToken;

import java.util.function.Consumer;

public final class ValueSetter implements Consumer {
    public final ValueHolder target;

    public ValueSetter(ValueHolder target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Resolution.Binding boundNode = (Resolution.Binding) obj;
                this.target.value = boundNode;
                return;
            case 1:
                Resolution.Binding newBinding = (Resolution.Binding) obj;
                ValueHolder holder = this.target;
                // An already pinned binding is never replaced.
                if (holder.hasValue()) {
                    Resolution.Binding existingBinding = (Resolution.Binding) holder.getValue();
                    // getClass throws NullPointerException when the holder reports a value that is
                    // null.
                    existingBinding.getClass();
                    if (existingBinding instanceof PinnedBinding) {
                        return;
                    }
                }

                holder.value = newBinding;
                return;
            case 2:
                NameDescriptor descriptor = (NameDescriptor) obj;
                this.target.value = descriptor;
                return;
            case 3:
                // The object must be a MarkerSource. Its marker is stored when the holder is empty
                // or when MiscUtils.pool ranks it strictly before the held value, so after several
                // calls the holder has the least marker and, among equal markers, the first one
                // seen.
                MarkerToken newMarker = ((MarkerSource) obj).getMarker();
                ValueHolder holder2 = this.target;
                SortComparator pool = MiscUtils.pool;
                if (!holder2.hasValue() || pool.compare(newMarker, holder2.getValue()) < 0) {
                    holder2.value = newMarker;
                }

                return;
            case 4:
                String strValue = (String) obj;
                this.target.value = strValue;
                return;
            default:
                Node2 node = (Node2) obj;
                this.target.value = node;
        }
    }

    public final int mode;
}
