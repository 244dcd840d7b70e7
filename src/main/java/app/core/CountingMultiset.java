package app.core;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Multiset keeping each distinct element's count in an IntBox of a hash map, and the total of all
 * counts in totalSize.
 */
public final class CountingMultiset extends AbstractCollection {
    public final Map map = new HashMap();
    public long totalSize;

    /** How often element occurs; 0 when absent. */
    public int count(Object element) {
        IntBox box = (IntBox) this.map.get(element);
        return box == null ? 0 : box.value;
    }

    @Override
    public boolean add(Object element) {
        IntBox box = (IntBox) this.map.get(element);
        if (box == null) {
            this.map.put(element, new IntBox(1));
        } else {
            box.value++;
        }
        this.totalSize++;
        return true;
    }

    @Override
    public boolean contains(Object element) {
        return count(element) > 0;
    }

    @Override
    public int size() {
        return (int) Math.min(this.totalSize, Integer.MAX_VALUE);
    }

    /** The distinct elements; removal through it drops all occurrences of the element. */
    public Iterator elementIterator() {
        return new KeyValueIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public Iterator iterator() {
        Iterator entries = this.map.entrySet().iterator();
        return new Iterator() {
            Map.Entry current;
            int left;
            boolean canRemove;

            @Override
            public boolean hasNext() {
                return this.left > 0 || entries.hasNext();
            }

            @Override
            public Object next() {
                if (this.left == 0) {
                    if (!entries.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    this.current = (Map.Entry) entries.next();
                    this.left = ((IntBox) this.current.getValue()).value;
                }
                this.left--;
                this.canRemove = true;
                return this.current.getKey();
            }

            @Override
            public void remove() {
                Constants2.checkState("no calls to next() since the last call to remove()", this.canRemove);
                IntBox box = (IntBox) this.current.getValue();
                if (box.value == 1) {
                    entries.remove();
                }
                box.value--;
                totalSize--;
                this.canRemove = false;
            }
        };
    }
}
