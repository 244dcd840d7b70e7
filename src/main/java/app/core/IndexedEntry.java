/*
 * Pairs an int id with a SlotType and keeps the type and descriptor read from it at construction.
 */
package app.core;

import analysis.types.ClassType;

/** @noinspection all*/
public final class IndexedEntry {
    public final int id;
    public final SlotType value;
    public final TypeValue type;
    public final ClassType descriptor;

    public IndexedEntry(int id, SlotType value) {
        this.id = id;
        this.value = value;
        // Both values are read once here, so later changes to the slot are not reflected in these
        // fields.
        this.type = value.getType();
        this.descriptor = value.getDescriptor();
    }

    @Override
    public final String toString() {
        // 0x186A0 is 100000: id 42 prints "42=item" and id 100005 prints "s5=item".
        SlotType item = this.value;
        // Ids from 100000 upward are printed with an "s" prefix
        return this.id < 0x186A0 ? this.id + "=" + item : Codec.newStringBuilder("s").append(
                this.id - 0x186A0).append("=").append(item).toString();
    }
}
