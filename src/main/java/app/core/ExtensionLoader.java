package app.core;

import java.util.Collections;
import java.util.List;

/** The Kotlin metadata extensions this copy carries: the JVM one. */
public final class ExtensionLoader {
    private static final List<MetadataExtension> ALL = Collections.singletonList(new SignatureSerializer());

    public static List<MetadataExtension> loadAll() {
        return ALL;
    }
}
