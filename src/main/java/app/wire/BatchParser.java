/*
 * Decodes a BatchMessage from protobuf wire data by looping over field tags until it sees a zero
 * tag or the unknown-fields builder returns false. Tags 10, 34 and 42 each append one nested
 * message to items, responses or values. Tags 18 and 26 set title and note. Each list is created
 * on its first element and flagged in a local bit mask. The finally block wraps only the flagged
 * lists as unmodifiable, on success and failure alike.
 */
package app.wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class BatchParser extends c_2 {
   @Override
   public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite) throws j0_2 {
      Messages.BatchMessage batchMessage = new Messages.BatchMessage();
      // Calling getClass on a null registry throws NullPointerException before any input is
      // consumed.
      extensionRegistryLite.getClass();
      x1_2 defaultUnknownFields = x1_2.w;
      x1_2.a_2 unknownFieldsBuilder = new x1_2.a_2();
      boolean done = false;
      // Bit 1 marks items, bit 2 responses and bit 4 values as created during this parse; for
      // example, a batch with one item and two values ends with mask 1 | 4 = 5.
      int mutableBitField = 0;

      try {
         while (!done) {
            int tag = codedInputStream.z();
            // A tag is the field number shifted left by three plus the wire type, so 10 is field 1
            // length-delimited, 18 is field 2, 26 is field 3, 34 is field 4 and 42 is field 5.
            if (tag == 0) {
               done = true;
            } else if (tag == 10) {
               if ((mutableBitField & 1) == 0) {
                  batchMessage.items = new ArrayList<>();
                  mutableBitField |= 1;
               }

               batchMessage.items.add((Messages.ItemMessage)codedInputStream.q(Messages.ItemMessage.PARSER, extensionRegistryLite));
            } else if (tag == 18) {
               batchMessage.title = codedInputStream.y();
            } else if (tag == 26) {
               batchMessage.note = codedInputStream.y();
            } else if (tag == 34) {
               if ((mutableBitField & 2) == 0) {
                  batchMessage.responses = new ArrayList<>();
                  mutableBitField |= 2;
               }

               batchMessage.responses.add((Messages.ResponseMessage)codedInputStream.q(Messages.ResponseMessage.PARSER, extensionRegistryLite));
            } else if (tag == 42) {
               if ((mutableBitField & 4) == 0) {
                  batchMessage.values = new ArrayList<>();
                  mutableBitField |= 4;
               }

               batchMessage.values.add((Messages.ValueMessage)codedInputStream.q(Messages.ValueMessage.PARSER, extensionRegistryLite));
            } else if (!unknownFieldsBuilder.E(tag, codedInputStream)) {
               // Reached when the unknown-fields builder returns false for an unrecognised tag,
               // which ends the loop early.
               done = true;
            }
         }
      } catch (j0_2 exception) {
         // Both failure paths put the partly filled message on the exception, so fields read
         // before the error travel with it; an IOException is wrapped in j0_2 first.
         exception.v = batchMessage;
         throw exception;
      } catch (IOException ioException) {
         j0_2 exception = new j0_2(ioException);
         exception.v = batchMessage;
         throw exception;
      } finally {
         // A list whose mask bit stays clear was never started here and keeps whatever value the
         // message already held.
         if ((mutableBitField & 1) != 0) {
            batchMessage.items = Collections.unmodifiableList(batchMessage.items);
         }

         if ((mutableBitField & 2) != 0) {
            batchMessage.responses = Collections.unmodifiableList(batchMessage.responses);
         }

         if ((mutableBitField & 4) != 0) {
            batchMessage.values = Collections.unmodifiableList(batchMessage.values);
         }

         batchMessage.x = unknownFieldsBuilder.q();
      }

      return batchMessage;
   }
}
