package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

import java.io.IOException;

/**
 * Parses a Protos.IntValueMessage; field 1 arrives under tag 8, which is field 1 with wire type 0
 * (varint).
 */
public final class IntValueMessageParser extends AbstractParser {
   @Override
   public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      Protos.IntValueMessage message = new Protos.IntValueMessage();
      extensionRegistry.getClass();
      UnknownFieldSet defaultInstance = UnknownFieldSet.w;
      UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
      boolean done = false;

      try {
         while(!done) {
            int tag = input.z();
            if(tag == 0) {
               done = true;
            } else if(tag == 8) {
               // A repeated field 1 overwrites the earlier value, so the last one on the wire
               // wins.
               message.value = input.j();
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
         // Runs even when parsing fails, so the message on the exception keeps the unknown fields
         // read so far.
         message.x = unknownFields.q();
      }

      return message;
   }
}
