/*
 * Source whose content is a String, read through a new StringReader on each openReader call.
 */
package app.core;

import java.io.Reader;
import java.io.StringReader;

public final class StringSource extends SourceBase {
    public StringSource(String str) {
        super(str);
    }

    @Override
    public final Reader openReader() {
        return new StringReader((String) this.content);
    }
}
