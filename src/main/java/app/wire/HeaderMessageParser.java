package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

/**
 * Parses a HeaderMessage. Tags 10 and 18 are fields 1 and 2, length-delimited; 24 is field 3 as a
 * varint.
 */
public final class HeaderMessageParser extends c_2 {
   @Override
   public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite) throws j0_2 {
      Messages.HeaderMessage headerMessage = new Messages.HeaderMessage();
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
               headerMessage.key = codedInputStream.y();
            } else if (tag == 18) {
               headerMessage.value = codedInputStream.y();
            } else if (tag == 24) {
               headerMessage.flags = codedInputStream.g();
            } else if (!unknownFieldsBuilder.E(tag, codedInputStream)) {
               // Any tag not listed goes to unknownFieldsBuilder.E, and a false result ends
               // parsing just as tag 0 does.
               done = true;
            }
         }
      } catch (j0_2 exception) {
         exception.v = headerMessage;
         throw exception;
      } catch (IOException ioException) {
         j0_2 exception = new j0_2(ioException);
         exception.v = headerMessage;
         throw exception;
      } finally {
         // Runs whether or not parsing throws.
         headerMessage.x = unknownFieldsBuilder.q();
      }

      return headerMessage;
   }
}
