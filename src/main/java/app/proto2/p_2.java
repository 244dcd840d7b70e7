package app.proto2;

/**
 * Stands for protobuf's Descriptors. The app's messages carry no reflection data, so a descriptor
 * is only a name (a_2 for a message type, f_2 for a field).
 */
public final class p_2 {
    private p_2() {
    }

    /** Descriptor: a message type's full name. */
    public static final class a_2 {
        public final String fullName;

        public a_2(String fullName) {
            this.fullName = fullName;
        }

        @Override
        public int hashCode() {
            return fullName.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && fullName.equals(((a_2) other).fullName);
        }
    }

    /** FieldDescriptor: a field's number and name. */
    public static final class f_2 {
        public final int number;
        public final String name;

        public f_2(int number, String name) {
            this.number = number;
            this.name = name;
        }
    }
}
