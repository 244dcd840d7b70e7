/*
 * Writes a collection to a StringWriter as a JSON-style array. A null collection becomes the text
 * null. Otherwise the items go between square brackets with commas between them; null items are
 * written as null and the rest are passed to u3.a_2.p0.
 */
package app.json;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class JsonArrayWriter extends ArrayList implements JsonSerializable, JsonWritable {

    public static final int serialVersionUID = 0;

    public static void writeArray(Collection value, StringWriter writer) throws IOException {
        if (value == null) {
            writer.write("null");
            return;
        }
        Iterator iterator = value.iterator();
        boolean isFirst = true;

        writer.write('[');
        while (iterator.hasNext()) {
            // Only the first item skips the leading comma, so three items give two commas, as in
            // [a,b,c], and an empty collection gives [].
            if (isFirst) {
                isFirst = false;
            } else {
                writer.write(',');
            }

            Object item = iterator.next();
            if (item == null) {
                writer.write("null");
            } else {
                u3.a_2.p0(item, writer);
            }
        }
        writer.write(']');
    }

}
