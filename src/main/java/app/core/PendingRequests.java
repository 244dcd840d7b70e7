/*
 * Records field requests and a label as they arrive, then replays them onto another request
 * visitor. newField stores each request as a node and returns it, so later calls on it are
 * captured. apply re-issues the requests in recorded order, then the label if one is set, then
 * finish.
 */
package app.core;

import java.util.ArrayList;

public final class PendingRequests extends RequestVisitor implements Replayable {
    public String label;
    public final ArrayList requests = new ArrayList(0);

    @Override
    public final void apply(TypeProvider provider) {
        if (!(provider instanceof RequestVisitor)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        RequestVisitor mapField = (RequestVisitor) provider;
        for (EntryNode item : (ArrayList<EntryNode>) requests) {
            int tag = item.flags;
            int typeId = item.mutatorFlags;
            String typeName = item.name;

            EntryVisitor kv = mapField.newField(tag, item.accessorFlags, typeId, typeName);
            // A null visitor from the target skips replaying that node's contents.
            if (kv != null) {
                item.accept(kv);
            }
        }
        String label = this.label;
        if (label != null) {
            mapField.setLabel(label);
        }
        mapField.finish();
    }

    @Override
    public final EntryVisitor newField(int page, int index, int typ, String name) {
        Checks.checkParameterNotNull(name, "name");
        EntryNode result = new EntryNode(page, index, typ, name);
        requests.add(result);
        return result;
    }

    @Override
    public final void setLabel(String str) {
        Checks.checkParameterNotNull(str, "name");
        // Only the last label set is replayed.
        label = str;
    }
}
