package app.proto2;

import java.util.AbstractList;

/**
 * Stands for protobuf's AbstractProtobufList: a list for a repeated field that a parser fills and
 * then freezes. v is isMutable; once it is false, changes throw UnsupportedOperationException.
 */
public abstract class AbstractProtobufList<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    /** isMutable. */
    public boolean v = true;

    @Override
    public boolean isModifiable() {
        return v;
    }

    /** makeImmutable. */
    public final void makeImmutable() {
        v = false;
    }

    protected final void ensureIsMutable() {
        if (!isModifiable()) {
            throw new UnsupportedOperationException();
        }
    }
}
