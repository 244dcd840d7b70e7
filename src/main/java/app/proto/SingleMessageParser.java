/*
 * Parses a SingleMessage holding one embedded f0_2 value in field 1, read with f0_2.B. A repeated
 * field 1 is merged into the earlier value through the builder's b0. Other tags go to the
 * unknown-field builder, whose result is stored on the message whether parsing succeeds or throws,
 * and any parse error carries the partial message.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;
import app.proto2.f0_2;

import java.io.IOException;

public final class SingleMessageParser extends AbstractParser {
   @Override
   public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      Protos.SingleMessage message = new Protos.SingleMessage();
      extensionRegistry.getClass();
      UnknownFieldSet defaultInstance = UnknownFieldSet.w;
      UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
      boolean done = false;

      try {
         while(!done) {
            int tag = input.z();
            if(tag == 0) {
               done = true;
            } else if(tag == 10) {
               // Merge into an already present value instead of replacing it
               f0_2 current = message.value;
               // The builder is taken from the current value before readMessage replaces
               // message.value; with no earlier value it stays null and the parsed value is kept
               // as read.
               f0_2.b_2 builder;
               if(current != null) {
                  builder = current.b();
               } else {
                  builder = null;
               }

               f0_2 parsed = message.value = (f0_2)input.readMessage(f0_2.B, extensionRegistry);
               if(builder != null) {
                  builder.b0(parsed);
                  message.value = builder.t();
               }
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
         message.x = unknownFields.q();
      }

      return message;
   }
}
