/*
 * Decodes a FlagMessage in which tag 10 reads a nested Label, tag 18 sets text and tag 32 sets
 * enabled. Field 3 fills the values list from either tag 24 or tag 26. A local mask bit records
 * that values was created here, so the finally block makes only that list unmodifiable. Unknown
 * tags go to the unknown-fields builder, and the partial message rides on any thrown j0_2.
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

public final class ListParser extends c_2 {
   @Override
   public final Object a(l_2 codedInputStream, w_2 extensionRegistryLite) throws j0_2 {
      Messages.FlagMessage flagMessage = new Messages.FlagMessage();
      extensionRegistryLite.getClass();
      x1_2 defaultUnknownFields = x1_2.w;
      x1_2.a_2 unknownFieldsBuilder = new x1_2.a_2();
      boolean done = false;
      int mutableBitField = 0;

      try {
         while (!done) {
            int tag = codedInputStream.z();
            if (tag == 0) {
               done = true;
            } else if (tag == 10) {
               Messages.Label.LabelBuilder labelBuilder;
               // A second Label occurrence is merged onto the first through its builder rather
               // than replacing it.
               if (flagMessage.label != null) {
                  labelBuilder = flagMessage.label.toBuilder();
               } else {
                  labelBuilder = null;
               }

               flagMessage.label = (Messages.Label)codedInputStream.q(Messages.Label.PARSER, extensionRegistryLite);
               if (labelBuilder != null) {
                  labelBuilder.mergeFrom(flagMessage.label);
                  flagMessage.label = labelBuilder.build();
               }
            } else if (tag == 18) {
               flagMessage.text = codedInputStream.y();
            } else if (tag == 24) {
               // Tag 24 is field 3 in varint form and carries one element per tag.
               int value = codedInputStream.j();
               if ((mutableBitField & 1) == 0) {
                  flagMessage.values = new ArrayList<>();
                  mutableBitField |= 1;
               }

               flagMessage.values.add(value);
            } else if (tag == 26) {
               // Packed encoding of the repeated values.
               int oldLimit = codedInputStream.f(codedInputStream.s());

               // Tag 26 is field 3 length-delimited, and each element in the block goes into the
               // same list as tag 24, so packed and single entries mix in arrival order; for
               // example, tag 24 with 7 followed by a block of 1 and 2 gives [7, 1, 2].
               while (codedInputStream.c() > 0) {
                  int value = codedInputStream.j();
                  if ((mutableBitField & 1) == 0) {
                     flagMessage.values = new ArrayList<>();
                     mutableBitField |= 1;
                  }

                  flagMessage.values.add(value);
               }

               // oldLimit, saved before the block was read, is passed back once the block loop
               // ends.
               codedInputStream.e(oldLimit);
            } else if (tag == 32) {
               flagMessage.enabled = codedInputStream.A();
            } else if (!unknownFieldsBuilder.E(tag, codedInputStream)) {
               done = true;
            }
         }
      } catch (j0_2 exception) {
         exception.v = flagMessage;
         throw exception;
      } catch (IOException ioException) {
         j0_2 exception = new j0_2(ioException);
         exception.v = flagMessage;
         throw exception;
      } finally {
         if ((mutableBitField & 1) != 0) {
            flagMessage.values = Collections.unmodifiableList(flagMessage.values);
         }

         flagMessage.x = unknownFieldsBuilder.q();
      }

      return flagMessage;
   }
}
