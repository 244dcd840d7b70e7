/*
 * Reads one Protos.StringBag from the l_2 stream, appending each string that input.y() reads under
 * tag 10 to values, in input order. values is replaced by a new m0_2 on the first tag 10 and
 * marked in bit 1 of mutableBits. Only when that bit is set is the list passed through K() before
 * the method exits, on both the normal and the failing path. Other tags go to the unknown-field
 * builder, and the loop ends on tag 0 or when that builder refuses a tag.
 */
package app.proto;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.m0_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class StringBagParser extends c_2 {
    @Override
    public final Object a(
        l_2 input, w_2 extensionRegistry) {
        // Checked parse exceptions pass through without a throws clause.
        try {
        final Protos.StringBag message = new Protos.StringBag();
        extensionRegistry.getClass();
        x1_2 defaultUnknownFields = x1_2.w;
        final x1_2.a_2 unknownFieldSetBuilder = new x1_2.a_2();
        boolean done = false;
        int mutableBits = 0;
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
                  // The string is read before the list is created. If that read fails on the first
                  // tag 10, no list is created and bit 1 stays clear.
                  java.lang.String value = input.y();
                if ((mutableBits & 1) == 0) {
                    message.values = new m0_2();
                    mutableBits |= 1;
                }
                message.values.add(value);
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
            // Mirrors the normal exit, so the partial message attached to the exception has values
            // passed through K() the same way.
            if ((mutableBits & 1) != 0) {
            message.values = message.values.K();
            }
                message.unknownFields = unknownFieldSetBuilder.q();
                throw e;
            }
        }
        if ((mutableBits & 1) != 0) {
        message.values = message.values.K();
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
