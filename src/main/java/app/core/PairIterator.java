package app.core;

import analysis.types.ClassType;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a ValuePairs by index, pairing the key and the value found at each index. */
public final class PairIterator implements Iterator<NodeValuePair> {
    public final ValuePairs pairs;
    public int index;

    public PairIterator(ValuePairs pairs) {
        this.pairs = pairs;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.pairs.size();
    }

    @Override
    public NodeValuePair next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index++;
        return new NodeValuePair((ClassType) this.pairs.keys.get(i), this.pairs.values.get(i));
    }
}
