/*
 * Decodes a ResponseMessage in which tags 10, 18 and 26 set body, status and reason, and tag 40
 * (field 5, varint) sets code. Tags 34 and 50 read nested Range2 and Choice messages, and both
 * nested fields merge when they repeat. Any failure rethrows a j0_2 that carries the partial
 * message. Unknown fields are gathered in finally on every path.
 */
package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class ResponseParser extends c_2 {
   @Override
   public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite) throws j0_2 {
      Messages.ResponseMessage responseMessage = new Messages.ResponseMessage();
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
               responseMessage.body = codedInputStream.y();
            } else if (tag == 18) {
               responseMessage.status = codedInputStream.y();
            } else if (tag == 26) {
               responseMessage.reason = codedInputStream.y();
            } else if (tag == 34) {
               Messages.Range2.RangeBuilder rangeBuilder;
               // When range is already set, a later tag 34 is merged onto it through toBuilder and
               // mergeFrom, so fields absent from the second occurrence keep their earlier values.
               if (responseMessage.range != null) {
                  rangeBuilder = responseMessage.range.toBuilder();
               } else {
                  rangeBuilder = null;
               }

               responseMessage.range = (Messages.Range2)codedInputStream.q(Messages.Range2.PARSER, extensionRegistryLite);
               if (rangeBuilder != null) {
                  rangeBuilder.mergeFrom(responseMessage.range);
                  responseMessage.range = rangeBuilder.build();
               }
            } else if (tag == 40) {
               responseMessage.code = codedInputStream.A();
            } else if (tag == 50) {
               Messages.Choice.LinkBuilder linkBuilder;
               // A repeated tag 50 merges the same way for choice: a builder is made from the old
               // value, the new value is merged in, and the result is rebuilt.
               if (responseMessage.choice != null) {
                  linkBuilder = responseMessage.choice.toBuilder();
               } else {
                  linkBuilder = null;
               }

               responseMessage.choice = (Messages.Choice)codedInputStream.q(Messages.Choice.PARSER, extensionRegistryLite);
               if (linkBuilder != null) {
                  linkBuilder.mergeFrom(responseMessage.choice);
                  responseMessage.choice = linkBuilder.build();
               }
            } else if (!unknownFieldsBuilder.E(tag, codedInputStream)) {
               done = true;
            }
         }
      } catch (j0_2 exception) {
         exception.v = responseMessage;
         throw exception;
      } catch (IOException ioException) {
         // Wrapping the IOException keeps the declared j0_2 the only checked exception leaving
         // this method, and the partial message is attached to it as well.
         j0_2 exception = new j0_2(ioException);
         exception.v = responseMessage;
         throw exception;
      } finally {
         responseMessage.x = unknownFieldsBuilder.q();
      }

      return responseMessage;
   }
}
