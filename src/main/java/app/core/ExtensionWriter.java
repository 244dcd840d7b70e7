package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * Writes a message's extensions in field-number order, interleaved with its own fields: each
 * writeUntil call writes the extensions numbered below its bound that are not written yet.
 */
public final class ExtensionWriter {
    private final Iterator<Map.Entry<ExtensionField, Object>> entries;
    private Map.Entry<ExtensionField, Object> next;

    ExtensionWriter(Iterator<Map.Entry<ExtensionField, Object>> entries) {
        this.entries = entries;
        this.next = entries.hasNext() ? entries.next() : null;
    }

    public final void writeUntil(int end, CodedWriter output) {
        while (next != null && next.getKey().number < end) {
            ExtendableMessage.writeExtension(next.getKey(), next.getValue(), output);
            next = entries.hasNext() ? entries.next() : null;
        }
    }
}
