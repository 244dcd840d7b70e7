/*
 * Decodes a RangeMessage in which tag 8 (field 1, varint) sets start, tag 18 reads a nested Label,
 * tag 26 sets name and tag 32 (field 4, varint) sets count. The loop stops on a zero tag or when
 * the unknown-fields builder returns false for an unrecognised tag. Unknown fields are collected
 * in finally whether or not parsing succeeds.
 */
package app.wire;

import java.io.IOException;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class RecordParser extends c_2 {
   @Override
   public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite) throws j0_2 {
      Messages.RangeMessage rangeMessage = new Messages.RangeMessage();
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
               rangeMessage.start = codedInputStream.j();
            } else if (tag == 18) {
               Messages.Label.LabelBuilder labelBuilder;
               // On a repeated tag 18 the existing label becomes a builder and the newly read
               // Label is merged onto it, so fields from both occurrences are kept.
               if (rangeMessage.label != null) {
                  labelBuilder = rangeMessage.label.toBuilder();
               } else {
                  labelBuilder = null;
               }

               rangeMessage.label = (Messages.Label)codedInputStream.q(Messages.Label.PARSER, extensionRegistryLite);
               if (labelBuilder != null) {
                  labelBuilder.mergeFrom(rangeMessage.label);
                  rangeMessage.label = labelBuilder.build();
               }
            } else if (tag == 26) {
               rangeMessage.name = codedInputStream.y();
            } else if (tag == 32) {
               rangeMessage.count = codedInputStream.g();
            } else if (!unknownFieldsBuilder.E(tag, codedInputStream)) {
               done = true;
            }
         }
      } catch (j0_2 exception) {
         // The partly filled message goes out on the exception, and an IOException is first
         // wrapped in j0_2 so callers deal with one exception type.
         exception.v = rangeMessage;
         throw exception;
      } catch (IOException ioException) {
         j0_2 exception = new j0_2(ioException);
         exception.v = rangeMessage;
         throw exception;
      } finally {
         rangeMessage.x = unknownFieldsBuilder.q();
      }

      return rangeMessage;
   }
}
