package coroutines2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A context of two or more elements: {@code element} on top of {@code left}, which holds the
 * elements added before it. No two elements share a key.
 */
public final class CombinedContext implements CoroutineContext {
    public final Element2 element;
    public final CoroutineContext left;

    public CombinedContext(Element2 element, CoroutineContext left) {
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(left, "left");
        this.element = element;
        this.left = left;
    }

    @Override
    public final <E extends Element2> E get(Key2<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CoroutineContext current = this;
        while (true) {
            CombinedContext combined = (CombinedContext) current;
            E found = combined.element.get(key);
            if (found != null) {
                return found;
            }
            current = combined.left;
            if (!(current instanceof CombinedContext)) {
                return current.get(key);
            }
        }
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super Element2, ? extends R> operation) {
        // Oldest element first, as they were added.
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(left.fold(r, operation), element);
    }

    @Override
    public final CoroutineContext minusKey(Key2<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContextOps.plus(this, coroutineContext);
    }

    private int size() {
        int size = 2;
        for (CoroutineContext current = left; current instanceof CombinedContext; current = ((CombinedContext) current).left) {
            size++;
        }
        return size;
    }

    private boolean contains(Element2 candidate) {
        return Intrinsics.areEqual(get(candidate.getKey()), candidate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedContext) || ((CombinedContext) other).size() != size()) {
            return false;
        }
        CombinedContext that = (CombinedContext) other;
        CoroutineContext current = this;
        while (current instanceof CombinedContext) {
            if (!that.contains(((CombinedContext) current).element)) {
                return false;
            }
            current = ((CombinedContext) current).left;
        }
        return that.contains((Element2) current);
    }

    @Override
    public final int hashCode() {
        return left.hashCode() + element.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder("[");
        fold(text, (Function2<StringBuilder, Element2, StringBuilder>) (acc, item) -> {
            if (acc.length() > 1) {
                acc.append(", ");
            }
            return acc.append(item);
        });
        return text.append(']').toString();
    }
}
