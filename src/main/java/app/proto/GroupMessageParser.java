/*
 * Reads one Protos.ApkMessage from the l_2 stream by looping over tag values from input.z() until
 * a tag of 0 or a tag that the unknown-field builder refuses. Tags 10, 26, 34, 42 and 50 each
 * parse a nested message through that type's PARSER and store it in pairs, payload, body, header
 * or strings. Any other tag is handed to the unknown-field builder. On failure the partly filled
 * message goes out with the exception, and unknownFields is set on both the normal and the failing
 * path.
 */
package app.proto;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class GroupMessageParser extends c_2 {
    @Override
    public final Object a(
        l_2 input, w_2 extensionRegistry) {
        // Checked parse exceptions pass through without a throws clause.
        try {
        final Protos.ApkMessage message = new Protos.ApkMessage();
        // Dereferencing the registry makes a null argument fail with NullPointerException before
        // any input is read.
        extensionRegistry.getClass();
        x1_2 defaultUnknownFields = x1_2.w;
        final x1_2.a_2 unknownFieldSetBuilder = new x1_2.a_2();
        boolean done = false;
        while (!done) {
            try {
              try {
                // Keeps the catch of the checked parse exception reachable.
                if (false) {
                  throw (j0_2) null;
                }
                // Each pass reads one tag. The loop ends on 0 or when the default branch sees E
                // return false, and any other value keeps it going.
                int tag = input.z();
                switch (tag) {
                case 0: {
                  done = true;
                  break;
                }
                case 10: {
                  // If pairs already holds a value from an earlier tag 10, that value is taken
                  // into a builder before the field is overwritten, and the new parse is then
                  // merged over it. For example, two tag-10 records give one PairList built from
                  // both. On a first occurrence pairs is null, so the parsed value is kept as is.
                  Protos.PairList.PairListBuilder subBuilder = null;
                	if (message.pairs != null) {
                	    subBuilder = message.pairs.toBuilder();
                	}
                	message.pairs = (Protos.PairList) input.q(Protos.PairList.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.pairs);
                	    message.pairs = subBuilder.build();
                	}
                  break;
                }
                case 26: {
                  Protos.Payload.PayloadBuilder subBuilder = null;
                	if (message.payload != null) {
                	    subBuilder = message.payload.toBuilder();
                	}
                	message.payload = (Protos.Payload) input.q(Protos.Payload.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.payload);
                	    message.payload = subBuilder.build();
                	}
                  break;
                }
                case 34: {
                  Protos.Body.BodyBuilder subBuilder = null;
                	if (message.body != null) {
                	    subBuilder = message.body.toBuilder();
                	}
                	message.body = (Protos.Body) input.q(Protos.Body.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.body);
                	    message.body = subBuilder.build();
                	}
                  break;
                }
                case 42: {
                  Protos.Header.HeaderBuilder subBuilder = null;
                	if (message.header != null) {
                	    subBuilder = message.header.toBuilder();
                	}
                	message.header = (Protos.Header) input.q(Protos.Header.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.header);
                	    message.header = subBuilder.build();
                	}
                  break;
                }
                case 50: {
                  Protos.StringList.StringListBuilder subBuilder = null;
                	if (message.strings != null) {
                	    subBuilder = message.strings.toBuilder();
                	}
                	message.strings = (Protos.StringList) input.q(Protos.StringList.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.strings);
                	    message.strings = subBuilder.build();
                	}
                  break;
                }
                default:
                  if (!unknownFieldSetBuilder.E(tag, input)) {
                    done = true; // Stop when the unknown-field builder rejects the tag.
                  }
                }
              } catch (j0_2 parseException) {
                // The partly filled message is stored on the exception, so a caller can still
                // reach the fields read before the failure.
                parseException.v = message;
                throw parseException;
              } catch (IOException ioException) {
                j0_2 wrapped = new j0_2(ioException);
                wrapped.v = message;
                throw wrapped;
              }
            } catch (Throwable e) {
                // Runs on every failure, including the two rethrows above. The exception already
                // holds this same message object, so setting unknownFields here makes the skipped
                // data visible through it too.
                message.unknownFields = unknownFieldSetBuilder.q();
                throw e;
            }
        }
        message.unknownFields = unknownFieldSetBuilder.q();
        return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the throwable unchanged, because the cast to T is erased at runtime and T is
     * inferred as an unchecked type at the call site. It never returns; the RuntimeException
     * return type only lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
