/*
 * Reads one Protos.ArtifactMessage from the l_2 stream, tag by tag, until a tag of 0 or a tag that
 * the unknown-field builder refuses. Only tag 10 is listed: it parses a Protos.Detail through
 * Detail.PARSER into detail, and every other tag goes to the unknown-field builder. Failures carry
 * the partial message, and unknownFields is set on both exit paths.
 */
package app.proto;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class HolderParser extends c_2 {
    @Override
    public final Object a(
        l_2 input, w_2 extensionRegistry) {
        // Checked parse exceptions pass through without a throws clause.
        try {
        final Protos.ArtifactMessage message = new Protos.ArtifactMessage();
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
                  // A second tag 10 does not replace detail. The earlier value is copied into a
                  // builder before the field is overwritten, the new value is merged over it, and
                  // the rebuilt result is stored.
                  Protos.Detail.DetailBuilder subBuilder = null;
                	if (message.detail != null) {
                	    subBuilder = message.detail.toBuilder();
                	}
                	message.detail = (Protos.Detail) input.q(Protos.Detail.PARSER, extensionRegistry);
                	if (subBuilder != null) {
                	    subBuilder.mergeFrom(message.detail);
                	    message.detail = subBuilder.build();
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
                // Set before rethrowing, so the partial message attached to the exception also
                // carries the unknown fields read so far.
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
     * The unchecked cast is erased at runtime, so any throwable, checked ones included, can leave
     * a method that has no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
