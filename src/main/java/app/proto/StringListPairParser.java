/*
 * Reads one Protos.StringList from the l_2 stream, appending strings read by input.y() under tag
 * 10 to items and under tag 18 to extras. Each list is replaced by a new m0_2 on the first
 * matching tag and marked in mutableBits, bit 1 for items and bit 2 for extras. Before either
 * exit, only marked lists are passed through K(). Other tags go to the unknown-field builder, and
 * the loop ends on tag 0 or when that builder refuses a tag.
 */
package app.proto;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.m0_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class StringListPairParser extends c_2 {
    @Override
    public final Object a(
        l_2 input, w_2 extensionRegistry) {
        // Checked parse exceptions pass through without a throws clause.
        try {
        final Protos.StringList message = new Protos.StringList();
        extensionRegistry.getClass();
        x1_2 defaultUnknownFields = x1_2.w;
        final x1_2.a_2 unknownFieldSetBuilder = new x1_2.a_2();
        boolean done = false;
        // For example, tags 18, 10, 18 set bit 2 and then bit 1, leaving 3, with one string in
        // items and two in extras, in the order read.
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
                  java.lang.String value = input.y();
                	if ((mutableBits & 1) == 0) {
                	    message.items = new m0_2();
                	    mutableBits |= 1;
                	}
                	message.items.add(value);
                  break;
                }
                case 18: {
                  java.lang.String value = input.y();
                	if ((mutableBits & 2) == 0) {
                	    message.extras = new m0_2();
                	    mutableBits |= 2;
                	}
                	message.extras.add(value);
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
            if ((mutableBits & 1) != 0) {
            message.items = message.items.K();
            }
            // A list whose tag never appeared keeps its bit clear and is left as constructed, on
            // this path and on the normal one.
            if ((mutableBits & 2) != 0) {
            message.extras = message.extras.K();
            }
                message.unknownFields = unknownFieldSetBuilder.q();
                throw e;
            }
        }
        if ((mutableBits & 1) != 0) {
        message.items = message.items.K();
        }
        if ((mutableBits & 2) != 0) {
        message.extras = message.extras.K();
        }
        message.unknownFields = unknownFieldSetBuilder.q();
        return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast is erased at runtime, so the throwable leaves unchanged and the caller
     * needs no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
