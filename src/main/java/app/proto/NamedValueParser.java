/*
 * Reads one Protos.NamedValue from the l_2 stream: tag 10 sets name from input.y() and tag 16 sets
 * number from input.o(). Other tags go to the unknown-field builder. The loop ends on tag 0 or
 * when that builder refuses a tag, and unknownFields is filled on both the normal and the failing
 * exit.
 */
package app.proto;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class NamedValueParser extends c_2 {
    @Override
    public final Object a(
        l_2 input, w_2 extensionRegistry) {
        // Checked parse exceptions pass through without a throws clause.
        try {
        final Protos.NamedValue message = new Protos.NamedValue();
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
                  // Plain fields are not merged. For input with tag 10 twice, name ends up holding
                  // the second value, and the same holds for number under tag 16.
                  message.name = input.y();
                  break;
                }
                case 16: {
                  message.number = input.o();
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
                // An IOException is wrapped in j0_2 with the original as its argument and the
                // partial message attached. I/O failures thus reach the caller in the same form as
                // parse failures.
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
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
