package app.proto2;

/** The shrunk name of UnknownFieldSet; every set is one of these, so either name can hold it. */
public final class x1_2 extends UnknownFieldSet {
    x1_2(com.google.protobuf.UnknownFieldSet fields) {
        super(fields);
    }

    /** The shrunk name of UnknownFieldSet.Builder. */
    public static final class a_2 extends UnknownFieldSet.Builder {
    }

    /** A set of the given protobuf-java fields. */
    public static x1_2 of(com.google.protobuf.UnknownFieldSet fields) {
        return new x1_2(fields);
    }

    /** The fields of a and b, a's first. */
    public static x1_2 merge(UnknownFieldSet a, UnknownFieldSet b) {
        return new x1_2(com.google.protobuf.UnknownFieldSet.newBuilder(a.fields).mergeFrom(b.fields).build());
    }
}
