/*
 * Reads one Protos.Scalar from the l_2 stream: tag 8 stores input.j() in value, and every other
 * tag except 0 goes to the unknown-field builder. The loop ends on tag 0 or when that builder
 * refuses a tag. unknownFields is filled on both normal and failing exits, and the partial message
 * is attached to any thrown j0_2.
 */
package app.proto;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class ScalarMessageParser extends c_2 {
    @Override
    public final Object a(
        l_2 input, w_2 extensionRegistry) {
        // Checked parse exceptions pass through without a throws clause.
        try {
        final Protos.Scalar message = new Protos.Scalar();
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
                case 8: {
                  // The field is overwritten, not merged, so with tag 8 read twice value keeps
                  // only the second reading.
                  message.value = input.j();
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
                message.unknownFields = unknownFieldSetBuilder.q();
                throw e;
            }
        }
        message.unknownFields = unknownFieldSetBuilder.q();
        return message;
        } catch (Throwable thrown) {
            // Every throwable caught here leaves unchanged through sneakyThrow, so callers see the
            // same j0_2 or unchecked exception that was raised in the loop.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
