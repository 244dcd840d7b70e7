/*
 * Exposes an element source as a forwarding view whose array conversions copy the delegate's
 * elements through a presized ArrayList. Both toArray forms count the delegate, check that the
 * count is non-negative, size the list, drain the delegate's iterator into it and convert it. The
 * second form fills the caller's array following the ArrayList.toArray rules.
 */
package app.core;

import java.util.ArrayList;
import util.MathUtil;

public final class StreamArrayCollection extends ForwardingView {
    public final ElementSource source;

    public StreamArrayCollection(ElementSource source) {
        super(source);
        this.source = source;
    }

    @Override
    public ElementContainer getSource() {
        return this.source;
    }

    @Override
    public Object[] toArray() {
        ElementCollection delegate = this.delegate;
        int count = delegate.count();
        MathUtil.checkNonNegative(count, "arraySize");
        // Presize with some headroom over the current count.
        int capacity = MathUtil.saturatedCast(count + 5L + count / 10);
        ArrayList list = new ArrayList<>(capacity);
        MathUtil.addAll(list, delegate.elementIterator());
        return list.toArray();
    }

    @Override
    public Object[] toArray(Object[] out) {
        ElementCollection delegate = this.delegate;
        int count = delegate.count();
        MathUtil.checkNonNegative(count, "arraySize");
        // Example: a count of 100 gives 100 + 5 + 10 = 115. The sum is done in long, so it cannot
        // overflow before saturatedCast brings it back to int.
        int capacity = MathUtil.saturatedCast(count + 5L + count / 10);
        ArrayList list = new ArrayList<>(capacity);
        MathUtil.addAll(list, delegate.elementIterator());
        return list.toArray(out);
    }
}
