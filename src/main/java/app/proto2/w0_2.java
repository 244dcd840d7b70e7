package app.proto2;

/** Stands for protobuf's Message: a MessageLite with unknown fields and builders. */
public interface w0_2 extends x0_2, z0_2 {
    /** toBuilder. */
    a_2 b();

    /** newBuilderForType. */
    a_2 e();

    /** getUnknownFields. */
    x1_2 k();

    /** Message.Builder. */
    interface a_2 extends x0_2.a_2, z0_2 {
        /** mergeFrom(Message). */
        a_2 H(w0_2 other);

        /** build. */
        w0_2 q();

        /** getDescriptorForType. */
        p_2.a_2 y();

        /** setField. */
        a_2 s(p_2.f_2 field, Object value);

        /** addRepeatedField. */
        a_2 w(p_2.f_2 field, Object value);

        /** clearField. */
        a_2 W(p_2.f_2 field);

        /** setUnknownFields. */
        a_2 k0(x1_2 unknownFields);

        /** mergeUnknownFields. */
        void J(x1_2 unknownFields);
    }
}
