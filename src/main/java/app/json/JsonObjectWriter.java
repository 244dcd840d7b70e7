/*
 * Writes a map to a StringWriter as a JSON-style object. A null map becomes null. Otherwise, in
 * the map's entrySet order, each entry becomes a quoted key, a colon and its value, with commas
 * between entries inside braces.
 */
package app.json;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonObjectWriter extends HashMap implements Map, JsonSerializable, JsonWritable {

    public static void writeMap(Map value, StringWriter writer) throws IOException {
        if (value == null) {
            writer.write("null");
            return;
        }
        writer.write('{');
        Iterator iterator = value.entrySet().iterator();
        boolean isFirst = true;
        while (iterator.hasNext()) {
            if (isFirst) {
                isFirst = false;
            } else {
                writer.write(',');
            }

            Map.Entry entry = (Entry) iterator.next();

            writer.write('"');
            // String.valueOf accepts keys of any type, and a null key reaches u3.a_2.C as the text
            // null.
            writer.write(u3.a_2.C(String.valueOf(entry.getKey())));
            writer.write('"');
            writer.write(':');
            u3.a_2.p0(entry.getValue(), (StringWriter) writer);
        }
        writer.write('}');
    }

}
