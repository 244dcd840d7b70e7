/*
 * An indexed view over an ItemTable that reads the primary entry at an index when kind is 0 and
 * the secondary entry for any other kind.
 */
package app.core;

public final class ListAccessor implements IndexedSource {
    public final int kind;
    public final ItemTable source;

    public ListAccessor(ItemTable itemTable, int kind) {
        this.kind = kind;
        this.source = itemTable;
    }

    @Override
    public final IndexedValue get(int i) {
        switch (this.kind) {
            case 0:
                return this.source.primaryAt(i);
            default:
                return this.source.secondaryAt(i);
        }
    }
}
