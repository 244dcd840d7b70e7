package app.proto2;

import java.util.List;

/** Stands for protobuf's LazyStringList: the list of a repeated string field. */
public interface n0_2 extends List<String> {
    /** Freezes the list and returns it (getUnmodifiableView / makeImmutable). */
    n0_2 K();
}
