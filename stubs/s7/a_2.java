// Stand-in for protobuf's AbstractMessage (shrunk to s7.a_2) and its Builder (a_3).
package s7;

import app.proto2.l_2;
import app.proto2.v1_2;
import app.proto2.w0_2;
import app.proto2.w_2;

public abstract class a_2 implements w0_2 {

    /** AbstractMessage.Builder. */
    public abstract static class a_3 implements w0_2.a_2 {
        /** newUninitializedMessageException. */
        public static v1_2 K(w0_2 message) {
            return new v1_2("Message missing required fields: " + message.getClass().getName());
        }

        /** newUninitializedMessageException for bundletool's BundleConfig (proto.Config stand-in). */
        public static com.google.protobuf.UninitializedMessageException K(proto.Config.BundleConfig message) {
            return new com.google.protobuf.UninitializedMessageException(message.message);
        }

        /** mergeFrom(Message) for a message of another type: not possible without descriptors. */
        public a_3 I_2(w0_2 other) {
            if (other.j() != j()) {
                throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
            }
            return this;
        }

        /** mergeFrom(CodedInputStream, ExtensionRegistryLite). */
        public abstract a_3 G_2(l_2 input, w_2 extensionRegistry);

        /** clone. */
        public abstract a_3 D_2();
    }
}
