package app.proto2;

import java.io.IOException;

/** Stands for protobuf's MessageLite: a message that can write itself and names its parser. */
public interface x0_2 {
    /** getParserForType. */
    e1_2<? extends x0_2> z();

    /** getSerializedSize. */
    int c();

    /** writeTo. */
    void n(m_2 output) throws IOException;

    /** isInitialized. */
    boolean g();

    /** MessageLite.Builder. */
    interface a_2 {
        /** mergeFrom(CodedInputStream, ExtensionRegistryLite). */
        a_2 x0(l_2 input, w_2 extensionRegistry);
    }
}
