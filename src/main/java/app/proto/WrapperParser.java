/*
 * Reads one Protos.Wrapper from the l_2 stream. Tag 10 parses a Protos.NamedValue through
 * NamedValue.PARSER into feature, and every other tag except 0 goes to the unknown-field builder.
 * A repeated tag 10 is merged into the feature already held rather than replacing it. The loop
 * ends on tag 0 or when that builder refuses a tag, unknownFields is set on both exit paths, and
 * any failure carries the partial message.
 */
package app.proto;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class WrapperParser extends c_2 {
    @Override
    public final Object a(
        l_2 input, w_2 extensionRegistry) {
        // Checked parse exceptions pass through without a throws clause.
        try {
        final Protos.Wrapper message = new Protos.Wrapper();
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
                int tag = input.z();
                switch (tag) {
                case 0: {
                  done = true;
                  break;
                }
                case 10: {
                  // Two tag-10 records are handled in turn. The first is stored directly, since
                  // feature is null. The second is parsed, merged into a builder made from the
                  // first, and the rebuilt result is stored.
                  Protos.NamedValue.NamedValueBuilder subBuilder = null;
                	if (message.feature != null) {
                	    subBuilder = message.feature.toBuilder();
                	}
                	message.feature = (Protos.NamedValue) input.q(Protos.NamedValue.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.feature);
                	    message.feature = subBuilder.build();
                	}
                  break;
                }
                default:
                  if (!unknownFieldSetBuilder.E(tag, input)) {
                    done = true; // Stop when the unknown-field builder rejects the tag.
                  }
                }
              } catch (j0_2 parseException) {
                parseException.v = message;
                throw parseException;
              } catch (IOException ioException) {
                j0_2 wrapped = new j0_2(ioException);
                wrapped.v = message;
                throw wrapped;
              }
            } catch (Throwable e) {
                // Stores the unknown fields read before the failure on the message that is already
                // attached to the exception.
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
     * Never returns normally. The return type only lets the caller write throw before the call,
     * and the original throwable leaves unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
