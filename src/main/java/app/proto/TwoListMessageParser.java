/*
 * Parses a Payload whose fields 1 and 2 are repeated IntValueMessage entries, each read with
 * IntValueMessage.PARSER and appended in input order to firstValues or secondValues. A bit mask
 * records which lists this parse created. The finally block wraps only those lists as
 * unmodifiable, on success or failure, before storing the unknown-field builder result.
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

public final class TwoListMessageParser extends AbstractParser {
   @Override
   public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      Protos.Payload message = new Protos.Payload();
      extensionRegistry.getClass();
      UnknownFieldSet defaultInstance = UnknownFieldSet.w;
      UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
      boolean done = false;
      // Bit 1: firstValues created, bit 2: secondValues created
      int mutableBits = 0;

      try {
         while(!done) {
            int tag = input.z();
            if(tag == 0) {
               done = true;
            } else if(tag == 10) {
               // The list is allocated only for the first field 1 entry, so later entries append
               // to it instead of discarding earlier ones; three tag-10 entries give one list of
               // three.
               if((mutableBits & 1) == 0) {
                  message.firstValues = new ArrayList<>();
                  mutableBits |= 1;
               }

               List<Protos.IntValueMessage> list = message.firstValues;
               list.add((Protos.IntValueMessage)input.readMessage(Protos.IntValueMessage.PARSER, extensionRegistry));
            } else if(tag == 18) {
               if((mutableBits & 2) == 0) {
                  message.secondValues = new ArrayList<>();
                  mutableBits |= 2;
               }

               List<Protos.IntValueMessage> list = message.secondValues;
               list.add((Protos.IntValueMessage)input.readMessage(Protos.IntValueMessage.PARSER, extensionRegistry));
            } else if(!unknownFields.mergeFieldFrom(tag, input)) {
               done = true;
            }
         }
      } catch(InvalidProtocolBufferException e) {
         // The exception carries the message with whatever list entries were read before the
         // failure.
         e.v = message;
         throw e;
      } catch(IOException e) {
         InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
         exception.v = message;
         throw exception;
      } finally {
         // A list the input never touched is not wrapped and keeps the value the new Payload
         // already held.
         if((mutableBits & 1) != 0) {
            message.firstValues = Collections.unmodifiableList(message.firstValues);
         }

         if((mutableBits & 2) != 0) {
            message.secondValues = Collections.unmodifiableList(message.secondValues);
         }

         message.x = unknownFields.q();
      }

      return message;
   }
}
