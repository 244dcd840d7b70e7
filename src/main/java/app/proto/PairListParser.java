/*
 * Reads one Protos.PairList from the l_2 stream, collecting each Protos.Scalar under tag 10 into
 * items and under tag 18 into extras, in input order. Each list is created on the first matching
 * tag and marked in mutableBits. Before the method exits, normally or by exception, only the
 * marked lists are wrapped with Collections.unmodifiableList. Other tags go to the unknown-field
 * builder, and the loop ends on tag 0 or when that builder refuses a tag.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class PairListParser extends c_2 {
    @Override
    public final Object a(
        l_2 input, w_2 extensionRegistry) {
        // Checked parse exceptions pass through without a throws clause.
        try {
        final Protos.PairList message = new Protos.PairList();
        extensionRegistry.getClass();
        x1_2 defaultUnknownFields = x1_2.w;
        final x1_2.a_2 unknownFieldSetBuilder = new x1_2.a_2();
        boolean done = false;
        // Bit 1 marks that items was created during this parse and bit 2 that extras was. For
        // example, tags 10, 10, 18 leave it at 3, with two entries in items and one in extras.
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
                  // The first tag 10 swaps in a fresh ArrayList, so whatever list the constructor
                  // left in items is never added to.
                  if ((mutableBits & 1) == 0) {
                    message.items = new ArrayList<Protos.Scalar>();
                    mutableBits |= 1;
                  }
                  message.items.add(
                        (Protos.Scalar) input.q(Protos.Scalar.PARSER, extensionRegistry));
                  break;
                }
                case 18: {
                  if ((mutableBits & 2) == 0) {
                    message.extras = new ArrayList<Protos.Scalar>();
                    mutableBits |= 2;
                  }
                  message.extras.add(
                        (Protos.Scalar) input.q(Protos.Scalar.PARSER, extensionRegistry));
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
            // The partial message attached to the exception gets read-only lists too. Lists not
            // created during this parse are left as they were.
            if ((mutableBits & 1) != 0) {
            message.items = Collections.unmodifiableList(
                    message.items);
            }
            if ((mutableBits & 2) != 0) {
            message.extras = Collections.unmodifiableList(
                    message.extras);
            }
                message.unknownFields = unknownFieldSetBuilder.q();
                throw e;
            }
        }
        if ((mutableBits & 1) != 0) {
        message.items = Collections.unmodifiableList(
                message.items);
        }
        if ((mutableBits & 2) != 0) {
        message.extras = Collections.unmodifiableList(
                message.extras);
        }
        message.unknownFields = unknownFieldSetBuilder.q();
        return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows without wrapping, so callers catch the same j0_2 or unchecked exception that was
     * raised in the loop.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
