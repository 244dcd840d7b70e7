/*
 * Walks the entries of a CountMap's counts map and wraps each entry with a non-zero count in a
 * CountedEntry. When no entries remain, it sets the inherited state to 3 and returns null.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountedEntryIterator extends CountedIteratorBase {
    public final Iterator<Map.Entry<Object, AtomicInteger>> entries;

    public CountedEntryIterator(CountMap countMap) {
        this.entries = countMap.counts.entrySet().iterator();
    }

    public Object getNext() {
        CountedElement element;
        do {
            if (!this.entries.hasNext()) {
                super.state = 3;
                element = null;
                return element;
            }

            Map.Entry<Object, AtomicInteger> entry = (Map.Entry) this.entries.next();
            // The count is read when the entry is reached. A counter that changes afterwards does
            // not affect an element that has already been returned.
            int count = ((AtomicInteger) entry.getValue()).get();
            // entries with a zero count are skipped
            if (count == 0) {
                continue;
            }

            element = new CountedEntry(count, entry.getKey());
            return element;
        } while (true);
    }
}
