/*
 * Decodes an ItemMessage in which tags 10 and 18 set kind and name and tag 26 reads a nested
 * Range2. Parsing ends on a zero tag or a false result from the unknown-fields builder. The
 * partial message is attached to any thrown j0_2, and unknown fields are gathered in finally on
 * every path.
 */
package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class ItemParser extends c_2 {
   @Override
   public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite) throws j0_2 {
      Messages.ItemMessage itemMessage = new Messages.ItemMessage();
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
               itemMessage.kind = codedInputStream.y();
            } else if (tag == 18) {
               itemMessage.name = codedInputStream.y();
            } else if (tag == 26) {
               Messages.Range2.RangeBuilder rangeBuilder;
               // If range was set by an earlier tag 26, the old value becomes a builder and the
               // new one is merged onto it. Repeated occurrences therefore combine field by field
               // instead of the last one replacing the first; on the first occurrence the value is
               // stored as read.
               if (itemMessage.range != null) {
                  rangeBuilder = itemMessage.range.toBuilder();
               } else {
                  rangeBuilder = null;
               }

               itemMessage.range = (Messages.Range2)codedInputStream.q(Messages.Range2.PARSER, extensionRegistryLite);
               if (rangeBuilder != null) {
                  rangeBuilder.mergeFrom(itemMessage.range);
                  itemMessage.range = rangeBuilder.build();
               }
            } else if (!unknownFieldsBuilder.E(tag, codedInputStream)) {
               done = true;
            }
         }
      } catch (j0_2 exception) {
         exception.v = itemMessage;
         throw exception;
      } catch (IOException ioException) {
         j0_2 exception = new j0_2(ioException);
         exception.v = itemMessage;
         throw exception;
      } finally {
         itemMessage.x = unknownFieldsBuilder.q();
      }

      return itemMessage;
   }
}
