package app.proto2;

/** Stands for protobuf's MessageOrBuilder. */
public interface z0_2 {
    /** getDefaultInstanceForType. */
    w0_2 j();

    /** isInitialized. */
    boolean g();
}
