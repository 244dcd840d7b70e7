package app.core;

import java.util.ArrayList;

/**
 * Records newField and setLabel calls so apply can replay them later onto another RequestVisitor.
 */
public final class PendingRequests extends RequestVisitor implements Replayable {
    public String label;
    public final ArrayList requests = new ArrayList(0);

    @Override
    public final void apply(TypeProvider provider) {
        // Only a RequestVisitor can receive the replay; any other provider throws
        // IllegalArgumentException.
        if (!(provider instanceof RequestVisitor)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        RequestVisitor mapField = (RequestVisitor) provider;
        for (Request item : (ArrayList<Request>) requests) {
            int tag = item.first;
            int typeId = item.third;
            String typeName = item.name;

            // Fields replay in recording order; if the target returns null, that request stays
            // unbound.
            ElementVisitor kv = mapField.newField(tag, item.second, typeId, typeName);
            if (kv != null) {
                item.bind(kv);
            }
        }
        String label = this.label;
        if (label != null) {
            mapField.setLabel(label);
        }
        // finish runs last, after every field and the label, even when nothing was recorded.
        mapField.finish();
    }

    @Override
    public final ElementVisitor newField(int page, int index, int typ, String name) {
        Checks.checkParameter(name, "name");
        Request result = new Request(page, index, typ, name);
        requests.add(result);
        return result;
    }

    @Override
    public final void setLabel(String str) {
        Checks.checkParameter(str, "name");
        label = str;
    }
}
