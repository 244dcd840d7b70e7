// Stands for Kotlin's collection helpers toList (kotlin.sequences.SequencesKt) and joinToString
// (kotlin.collections.CollectionsKt).
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Turns sequences into lists and joins items into text; hands on to Kotlin's helpers.
 */
public final class IterableUtils {

    private IterableUtils() {
    }

    /** All items of the sequence, in order, in a new list. */
    public static List toList(Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    /**
     * Joins the items' texts. Each set bit of defaults leaves one argument at Kotlin's default:
     * 1 separator ", ", 2 prefix "", 4 postfix "", 32 transform (none).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }
}
