package app.proto2;

/**
 * protobuf's Int32Value (shrunk name f0_2): a message holding one int, field 1, in y. A is the
 * default instance and B the parser; its builder b_2 holds the value in z.
 */
public final class f0_2 extends e0_2 {
    public static final f0_2 A = new f0_2();
    public static final Parser B = new Parser();

    public int y;

    public f0_2() {
    }

    @Override
    public b_2 b() {
        b_2 builder = new b_2();
        builder.b0(this);
        return builder;
    }

    @Override
    public f0_2 j() {
        return A;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<f0_2> z() {
        return B;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f0_2 && ((f0_2) other).y == y && ((f0_2) other).x.equals(x);
    }

    @Override
    public int hashCode() {
        return 31 * y + x.hashCode();
    }

    /** The builder; z is the value. */
    public static final class b_2 extends e0_2.b_2 {
        public int z;

        /** mergeFrom: a non-zero value overwrites. */
        public b_2 b0(f0_2 other) {
            if (other.y != 0) {
                z = other.y;
            }
            T(other.x);
            return this;
        }

        @Override
        public f0_2 t() {
            f0_2 message = new f0_2();
            message.y = z;
            message.x = y;
            U();
            return message;
        }

        @Override
        public f0_2 q() {
            return t();
        }

        @Override
        public f0_2 j() {
            return A;
        }
    }

    /** Reads field 1 (tag 8, a varint); other fields are kept as unknown fields. */
    public static final class Parser extends AbstractParser {
        @Override
        public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            f0_2 message = new f0_2();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
            try {
                while (true) {
                    int tag = input.z();
                    if (tag == 0) {
                        break;
                    }
                    if (tag == 8) {
                        message.y = input.o();
                    } else if (!unknownFields.E(tag, input)) {
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.v = message;
                throw e;
            } catch (java.io.IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.v = message;
                throw wrapped;
            } finally {
                message.x = unknownFields.q();
            }
            return message;
        }
    }
}
