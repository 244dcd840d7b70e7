package app.util;

import app.core.ExtensionLoader;
import app.core.MetadataExtension;

/** Extension lookup of the Kotlin metadata writers. */
public final class MathUtil {
    private MathUtil() {
    }

    /**
     * The one non-null result of block over the loaded metadata extensions, or null; a second
     * non-null result throws.
     */
    public static Object getOrCompute(Object type, kotlin.jvm.functions.Function1 block) {
        Object found = null;
        for (MetadataExtension extension : ExtensionLoader.loadAll()) {
            Object candidate = block.invoke(extension);
            if (candidate != null) {
                if (found != null) {
                    throw new IllegalStateException("Multiple extensions handle the same extension type: " + type);
                }
                found = candidate;
            }
        }
        return found;
    }
}
