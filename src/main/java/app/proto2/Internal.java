package app.proto2;

import java.util.List;

/** Stands for protobuf's Internal: the types of enums and of repeated primitive fields. */
public final class Internal {
    private Internal() {
    }

    /** An enum with wire numbers; k() is getNumber. */
    public interface EnumLite {
        int k();
    }

    /** A repeated field's list; it can be frozen. */
    public interface ProtobufList<E> extends List<E> {
        boolean isModifiable();
    }

    /** A repeated int32 field. */
    public interface IntList extends ProtobufList<Integer> {
        int getInt(int index);
    }

    /** A repeated int64 field. */
    public interface LongList extends ProtobufList<Long> {
        long getLong(int index);
    }
}
