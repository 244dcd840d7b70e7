/*
 * Decodes a CountMessage with one known field: tag 8 (field 1, varint) sets total, and every other
 * tag goes to the unknown-fields builder. The loop ends on a zero tag or when that builder returns
 * false. Unknown fields are collected in the finally block even when parsing fails, and the
 * partial message rides on any thrown j0_2.
 */
package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class CountParser extends c_2 {
   @Override
   public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite) throws j0_2 {
      Messages.CountMessage countMessage = new Messages.CountMessage();
      extensionRegistryLite.getClass();
      x1_2 defaultUnknownFields = x1_2.w;
      x1_2.a_2 unknownFieldsBuilder = new x1_2.a_2();
      boolean done = false;

      try {
         while (!done) {
            int tag = codedInputStream.z();
            if (tag == 0) {
               done = true;
            } else if (tag == 8) {
               countMessage.total = codedInputStream.A();
            } else if (!unknownFieldsBuilder.E(tag, codedInputStream)) {
               done = true;
            }
         }
      } catch (j0_2 exception) {
         exception.v = countMessage;
         throw exception;
      } catch (IOException ioException) {
         j0_2 exception = new j0_2(ioException);
         exception.v = countMessage;
         throw exception;
      } finally {
         countMessage.x = unknownFieldsBuilder.q();
      }

      return countMessage;
   }
}
