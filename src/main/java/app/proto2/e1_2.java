package app.proto2;

/** Stands for protobuf's Parser: reads one message of type T from a stream. */
public interface e1_2<T> {
    /** parsePartialFrom. */
    Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
