/*
 * Read-only collection views backed by another structure, either the element-count entries of an
 * IndexedMultiset or the keys of a BaseMapView. Each method switches on kind2 and casts source,
 * answering from the source where it can and falling back to MapView's defaults otherwise. The
 * view keeps only the source and kind2.
 */
package app.core;

import adapters.ConsumerAdapter;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Spliterator;
import java.util.function.Consumer;

/**
 * kind2 picks the view. 0 is the entries (element with count) of an IndexedMultiset and 1 is the
 * keys of a BaseMapView. source must be the matching type or every cast fails.
 */
public final class CollectionView extends MapView {
    public static final int KIND_DEFAULT;
    public final Serializable source;
    public int kind2;

    static {
        KIND_DEFAULT = 0;
    }

    /**
     * The int argument is ignored; kind2 is already 0 from the delegated constructor.
     */
    public CollectionView(IndexedMultiset indexedMultiset, int i) {
        this(indexedMultiset);
        this.kind2 = 0;
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind2;
        Serializable serializable = this.source;
        switch (i) {
            case 0:
                if (obj instanceof CountedElement) {
                    CountedElement countedElement = (CountedElement) obj;
                    // An entry matches only with a positive count equal to the multiset's count:
                    // with a held twice, (a, 2) is found but (a, 1) and (a, 0) are not.
                    if (countedElement.getCount() > 0 && ((IndexedMultiset) serializable).countOf(countedElement.getElement()) == countedElement.getCount()) {
                        return true;
                    }
                }
                return false;
            default:
                return ((BaseMapView) serializable).containsKey(obj);
        }
    }

    @Override
    public final void forEach(Consumer consumer) {
        switch (this.kind2) {
            case 1:
                int i = Constants.INITIALIZED;
                // getClass() throws NullPointerException on a null consumer before it is wrapped
                // and passed to the map.
                consumer.getClass();
                ((BaseMapView) this.source).forEach(new ConsumerAdapter(2, consumer));
                return;
            default:
                // Entry views iterate through MapView's default forEach.
                super.forEach(consumer);
                return;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind2) {
            case 0:
                return ((IndexedMultiset) this.source).hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean isImmutable() {
        switch (this.kind2) {
            case 0:
                // Entry views report what isSet returns on the multiset; key views always report
                // true.
                return ((IndexedMultiset) this.source).isSet();
            default:
                return true;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind2) {
            case 1:
                // Key views iterate straight over the map's keys; entry views go through
                // readOnlyIterator and so the MapView default.
                return ((BaseMapView) this.source).keyIterator();
            default:
                return readOnlyIterator();
        }
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        switch (this.kind2) {
            case 1:
                return ((BaseMapView) this.source).keyIterator();
            default:
                return super.readOnlyIterator();
        }
    }

    @Override
    public final Spliterator spliterator() {
        switch (this.kind2) {
            case 1:
                return ((BaseMapView) this.source).keySpliterator();
            default:
                return super.spliterator();
        }
    }

    @Override
    public final int size() {
        int i = this.kind2;
        Serializable serializable = this.source;
        switch (i) {
            case 0:
                // Counts distinct elements, one entry each, not the total multiplicity: {a, a, b}
                // gives 2.
                return ((IndexedMultiset) serializable).keySetView().size();
            default:
                return ((BaseMapView) serializable).size();
        }
    }

    public CollectionView(BaseMapView indexedMap) {
        super(0);
        this.kind2 = 1;
        this.source = indexedMap;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.kind2;
        Serializable serializable = this.source;
        switch (i2) {
            case 0:
                return ((IndexedMultiset) serializable).getEntry(i);
            default:
                // Positions follow the map's entry list, so get(i) is the key of the i-th entry.
                return ((Map.Entry) ((BaseMapView) serializable).entrySet().asList().get(i)).getKey();
        }
    }

    public CollectionView(IndexedMultiset indexedMultiset) {
        super(0);
        this.kind2 = 0;
        this.source = indexedMultiset;
    }

    /** Both views answer size, contains and hashing from their source; neither shows a backing map. */
    @Override
    public final BackingMap backingMap() {
        throw new IllegalStateException("a key or entry view has no backing map");
    }
}
