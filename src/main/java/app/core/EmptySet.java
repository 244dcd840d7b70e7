/*
 * Boolean set view that is always empty: size and hash code are 0, containsBoolean is false,
 * iteration uses the shared empty boolean iterator and toArray returns Codec.EMPTY_OBJECTS. clear
 * does nothing because there is nothing to remove, while bulk add, remove and retain throw
 * UnsupportedOperationException.
 */
package app.core;

import java.util.Collection;

public abstract class EmptySet
extends AbstractViewSet {
@Override
public final int size() {
    return 0;
}

@Override
public final void clear() {
}

@Override
public final boolean containsBoolean(boolean bl) {
    return false;
}

@Override
public final boolean addAll(Collection collection) {
    throw new UnsupportedOperationException();
}

@Override
public final boolean removeAll(Collection collection) {
    throw new UnsupportedOperationException();
}

@Override
public final boolean retainAll(Collection collection) {
    throw new UnsupportedOperationException();
}

@Override
public final Object[] toArray() {
    Object[] objectArray = Codec.EMPTY_OBJECTS;
    return objectArray;
}

@Override
public final BooleanIterator iterator() {
    return EmptyBooleanIterator.INSTANCE;
}

@Override
public final int hashCode() {
    return 0;
}
}
