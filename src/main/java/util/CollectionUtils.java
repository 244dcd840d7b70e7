package util;

import app.core.ExtensionType;
import app.core.ValueParameterExtension;

/** Lookups over the extension lists of Kotlin-metadata declarations. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The one extension of the given type, or null; a second one of that type throws. */
    public static ValueParameterExtension findFor(Iterable extensions, ExtensionType type) {
        ValueParameterExtension found = null;
        for (Object element : extensions) {
            ValueParameterExtension extension = (ValueParameterExtension) element;
            if (extension.key() != type) {
                continue;
            }
            if (found != null) {
                throw new IllegalStateException("Multiple extensions handle the same extension type: " + type);
            }
            found = extension;
        }
        return found;
    }
}
