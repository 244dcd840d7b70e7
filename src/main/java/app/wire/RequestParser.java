/*
 * Decodes a RequestMessage in which tag 10 sets method, tag 18 reads a nested Label and tag 26
 * sets path, with other tags passed to the unknown-fields builder. Reading continues until a zero
 * tag or a false return from that builder. The finally block collects unknown fields whether
 * parsing succeeds or fails.
 */
package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class RequestParser extends c_2 {
   @Override
   public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite) throws j0_2 {
      Messages.RequestMessage requestMessage = new Messages.RequestMessage();
      // Fails with NullPointerException on a null registry before any input is read.
      extensionRegistryLite.getClass();
      x1_2 defaultUnknownFields = x1_2.w;
      x1_2.a_2 unknownFieldsBuilder = new x1_2.a_2();
      boolean done = false;

      try {
         while (!done) {
            int tag = codedInputStream.z();
            if (tag == 0) {
               done = true;
            } else if (tag == 10) {
               requestMessage.method = codedInputStream.y();
            } else if (tag == 18) {
               Messages.Label.LabelBuilder labelBuilder;
               // A label already present from an earlier tag 18 is merged with the new one through
               // its builder; on the first occurrence the parsed Label is kept as is.
               if (requestMessage.label != null) {
                  labelBuilder = requestMessage.label.toBuilder();
               } else {
                  labelBuilder = null;
               }

               requestMessage.label = (Messages.Label)codedInputStream.q(Messages.Label.PARSER, extensionRegistryLite);
               if (labelBuilder != null) {
                  labelBuilder.mergeFrom(requestMessage.label);
                  requestMessage.label = labelBuilder.build();
               }
            } else if (tag == 26) {
               requestMessage.path = codedInputStream.y();
            } else if (!unknownFieldsBuilder.E(tag, codedInputStream)) {
               done = true;
            }
         }
      } catch (j0_2 exception) {
         exception.v = requestMessage;
         throw exception;
      } catch (IOException ioException) {
         j0_2 exception = new j0_2(ioException);
         exception.v = requestMessage;
         throw exception;
      } finally {
         requestMessage.x = unknownFieldsBuilder.q();
      }

      return requestMessage;
   }
}
