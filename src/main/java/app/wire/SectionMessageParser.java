package app.wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

/**
 * Parses a SectionMessage. Field 1 (tag 10) is a CountMessage, field 2 (tag 18) is
 * length-delimited, and field 3 (tag 26) is repeated Envelope2.
 */
public final class SectionMessageParser extends c_2 {
   @Override
   public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite) throws j0_2 {
      Messages.SectionMessage sectionMessage = new Messages.SectionMessage();
      extensionRegistryLite.getClass();
      x1_2 defaultUnknownFields = x1_2.w;
      x1_2.a_2 unknownFieldsBuilder = new x1_2.a_2();
      boolean done = false;
      // Bit 1 marks that envelopes was created in this call; only then does finally wrap it as
      // unmodifiable.
      int mutableBitField = 0;

      try {
         while (!done) {
            int tag = codedInputStream.z();
            if (tag == 0) {
               done = true;
            } else if (tag == 10) {
               Messages.CountMessage.CountBuilder countBuilder;
               // A second count is merged into the first through its builder rather than replacing
               // it.
               if (sectionMessage.count != null) {
                  countBuilder = sectionMessage.count.toBuilder();
               } else {
                  countBuilder = null;
               }

               sectionMessage.count = (Messages.CountMessage)codedInputStream.q(Messages.CountMessage.PARSER, extensionRegistryLite);
               if (countBuilder != null) {
                  countBuilder.mergeFrom(sectionMessage.count);
                  sectionMessage.count = countBuilder.build();
               }
            } else if (tag == 18) {
               sectionMessage.name = codedInputStream.y();
            } else if (tag == 26) {
               if ((mutableBitField & 1) == 0) {
                  sectionMessage.envelopes = new ArrayList<>();
                  mutableBitField |= 1;
               }

               // Each tag 26 appends one Envelope2 in wire order.
               sectionMessage.envelopes.add((Messages.Envelope2)codedInputStream.q(Messages.Envelope2.PARSER, extensionRegistryLite));
            } else if (!unknownFieldsBuilder.E(tag, codedInputStream)) {
               done = true;
            }
         }
      } catch (j0_2 exception) {
         exception.v = sectionMessage;
         throw exception;
      } catch (IOException ioException) {
         j0_2 exception = new j0_2(ioException);
         exception.v = sectionMessage;
         throw exception;
      } finally {
         if ((mutableBitField & 1) != 0) {
            sectionMessage.envelopes = Collections.unmodifiableList(sectionMessage.envelopes);
         }

         sectionMessage.x = unknownFieldsBuilder.q();
      }

      return sectionMessage;
   }
}
