// Stands for Guava's CharSequenceCharSource (a com.google.common.io.CharSource over a char sequence).
package app.core;

import java.io.IOException;
import java.io.Reader;

public abstract class SourceBase extends com.google.common.io.CharSource {
    /** The characters this source reads. */
    public final Object content;

    protected SourceBase(Object content) {
        this.content = content;
    }

    /** Opens a new reader over the content (CharSource's openStream). */
    public abstract Reader openReader() throws IOException;

    @Override
    public Reader openStream() throws IOException {
        return openReader();
    }
}
