package app.mapping;

import java.util.function.Function;

import com.android.tools.build.bundletool.model.utils.ResourcesUtils;

/** Mapping function; {@code kind} is the number the shrinker gave it (its one conversion below). */
public final class EntryMapper implements Function {
    public final int kind;

    public EntryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // Kind 13: a device locale such as "en-US" to its language, "en".
        return ResourcesUtils.convertLocaleToLanguage((String) o);
    }
}
