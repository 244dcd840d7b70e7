/*
 * Parses an Attachment whose fields 1 and 2 are repeated SingleMessage entries, appending each
 * occurrence in input order to its own list. Lists are created on first use and tracked in a bit
 * mask, so the finally block wraps as unmodifiable just the lists this parse created, on success
 * or failure. Other tags go to the unknown-field builder, whose result is stored on the message
 * last.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedMessageParser extends AbstractParser {
   @Override
   public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      Protos.Attachment message = new Protos.Attachment();
      extensionRegistry.getClass();
      UnknownFieldSet defaultInstance = UnknownFieldSet.w;
      UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
      boolean done = false;
      // Bit 1: firstMessages created, bit 2: secondMessages created
      int mutableBits = 0;

      try {
         while(!done) {
            int tag = input.z();
            if(tag == 0) {
               done = true;
            } else if(tag == 10) {
               // Example: tags 10, 10, 18 set the mask to 1 and then 3, leaving two entries in
               // firstMessages and one in secondMessages; with only tag 18 the mask is 2.
               if((mutableBits & 1) == 0) {
                  message.firstMessages = new ArrayList<>();
                  mutableBits |= 1;
               }

               List<Protos.SingleMessage> list = message.firstMessages;
               list.add((Protos.SingleMessage)input.readMessage(Protos.SingleMessage.PARSER, extensionRegistry));
            } else if(tag == 18) {
               if((mutableBits & 2) == 0) {
                  message.secondMessages = new ArrayList<>();
                  mutableBits |= 2;
               }

               List<Protos.SingleMessage> list = message.secondMessages;
               list.add((Protos.SingleMessage)input.readMessage(Protos.SingleMessage.PARSER, extensionRegistry));
            } else if(!unknownFields.mergeFieldFrom(tag, input)) {
               done = true;
            }
         }
      } catch(InvalidProtocolBufferException e) {
         e.v = message;
         throw e;
      } catch(IOException e) {
         InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
         exception.v = message;
         throw exception;
      } finally {
         // A list the input never touched is not wrapped and keeps the value the new Attachment
         // already held.
         if((mutableBits & 1) != 0) {
            message.firstMessages = Collections.unmodifiableList(message.firstMessages);
         }

         if((mutableBits & 2) != 0) {
            message.secondMessages = Collections.unmodifiableList(message.secondMessages);
         }

         message.x = unknownFields.q();
      }

      return message;
   }
}
