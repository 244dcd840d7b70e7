/*
 * Small collection helpers: a bounds-checked int array read, a null-checked list view of an array,
 * and a list-of-pairs-to-map conversion whose hash map capacity comes from hashInt.
 */
package app.core;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** @noinspection all*/
public abstract class CollectionUtils extends Codec {
    public static Integer getOrNull(int[] arr, int i) {
        Checks.checkParameterNotNull(arr, "<this>");
        // For an array of length 3, i = 2 gives arr[2], while i = -1 or i = 3 gives null instead
        // of throwing.
        return ((i >= 0) && (i <= arr.length - 1)) ? Integer.valueOf(arr[i]) : null;
    }

    public static List asList2(Object[] arr) {
        Checks.checkParameterNotNull(arr, "<this>");
        List list = Arrays.asList(arr);
        Checks.checkExpressionNotNull(list, "asList(this)");
        return list;
    }

    public static Map toMap(ArrayList arr) {
        Map result;
        switch (arr.size()) {
            // Lists of 0 or 1 pairs get small fixed maps, so the result is not always open for
            // changes.
            case 0 -> {
                result = MapsKt.emptyMap();
            }
            case 1 -> {
                ValuePair pair = ((ValuePair) arr.get(0));
                Checks.checkParameterNotNull(pair, "pair");
                Map map = Collections.singletonMap(pair.first, pair.second);
                Checks.checkExpressionNotNull(map, "singletonMap(pair.first, pair.second)");
                result = map;
            }
            default -> {
                Map destination = new LinkedHashMap(hashInt(arr.size()));
                // Insertion follows list order, and a later pair with the same key overwrites the
                // earlier value.
                for (ValuePair entry : (ArrayList<ValuePair>) arr) {
                    destination.put(entry.first, entry.second);
                }

                result = destination;
            }
        }

        return result;
    }

    // Initial capacity for a hash map expected to hold the given number of entries
    public static int hashInt(int expectedSize) {
        int capacity = expectedSize;
        // A negative size is returned unchanged.
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                // Sizes 0, 1 and 2 give 1, 2 and 3.
                capacity = expectedSize + 1;
            } else if (expectedSize < 1073741824) {
                // Sized so that the entries stay within the 0.75 load factor: 12 gives (int)(12 /
                // 0.75 + 1) = 17.
                capacity = ((int) ((((float) expectedSize)) / 0.75f + 1f));
            } else {
                // At 2^30 and above the result is capped at Integer.MAX_VALUE.
                capacity = 2147483647;
            }
        }

        return capacity;
    }
}
