package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

/**
 * Parses a ValueMessage. Fields 1 and 2 (tags 10, 18) share value, and valueCase says which one is
 * set; field 3 (tag 26) is a nested Range2.
 */
public final class XmlNodeParser extends c_2 {
   @Override
   public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite) throws j0_2 {
      Messages.ValueMessage valueMessage = new Messages.ValueMessage();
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
               Messages.BatchMessage.BatchBuilder batchBuilder;
               // Merges only when the current case is 1. If value holds a field 2 result, it is
               // replaced rather than merged.
               if (valueMessage.valueCase == 1) {
                  batchBuilder = ((Messages.BatchMessage)valueMessage.value).toBuilder();
               } else {
                  batchBuilder = null;
               }

               valueMessage.value = codedInputStream.q(Messages.BatchMessage.PARSER, extensionRegistryLite);
               if (batchBuilder != null) {
                  batchBuilder.mergeFrom((Messages.BatchMessage)valueMessage.value);
                  valueMessage.value = batchBuilder.build();
               }

               // The case is set after the read, so whichever of tags 10 and 18 comes last decides
               // the final case. For example, 10 then 18 leaves case 2.
               valueMessage.valueCase = 1;
            } else if (tag == 18) {
               valueMessage.value = codedInputStream.y();
               valueMessage.valueCase = 2;
            } else if (tag == 26) {
               Messages.Range2.RangeBuilder rangeBuilder;
               // Range sits outside the value pair and merges regardless of valueCase.
               if (valueMessage.range != null) {
                  rangeBuilder = valueMessage.range.toBuilder();
               } else {
                  rangeBuilder = null;
               }

               valueMessage.range = (Messages.Range2)codedInputStream.q(Messages.Range2.PARSER, extensionRegistryLite);
               if (rangeBuilder != null) {
                  rangeBuilder.mergeFrom(valueMessage.range);
                  valueMessage.range = rangeBuilder.build();
               }
            } else if (!unknownFieldsBuilder.E(tag, codedInputStream)) {
               done = true;
            }
         }
      } catch (j0_2 exception) {
         exception.v = valueMessage;
         throw exception;
      } catch (IOException ioException) {
         j0_2 exception = new j0_2(ioException);
         exception.v = valueMessage;
         throw exception;
      } finally {
         valueMessage.x = unknownFieldsBuilder.q();
      }

      return valueMessage;
   }
}
