/*
 * Declares one method that takes a StringWriter to write into.
 */
package app.json;

import java.io.StringWriter;

public interface JsonWritable {
    void writeTo(StringWriter stringWriter);
}
