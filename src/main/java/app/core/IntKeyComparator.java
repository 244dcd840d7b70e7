package app.core;

import java.util.Comparator;

/** The key order of an int-keyed sorted map; null stands for natural int order. */
public interface IntKeyComparator extends Comparator {
}
