/*
 * Parses a StringAndIntMessage with a repeated string in field 1 and an integer in field 2.
 * Strings are appended in input order to a LazyStringArrayList created on the first occurrence.
 * The finally block replaces that list with its K() result only when this parse created it, then
 * stores the unknown-field builder result on every outcome.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.LazyStringArrayList;
import app.proto2.UnknownFieldSet;

import java.io.IOException;

public final class StringAndIntParser extends AbstractParser {
   @Override
   public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      Protos.StringAndIntMessage message = new Protos.StringAndIntMessage();
      extensionRegistry.getClass();
      UnknownFieldSet defaultInstance = UnknownFieldSet.w;
      UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
      boolean done = false;
      // Bit 1: strings list created
      int mutableBits = 0;

      try {
         while(!done) {
            int tag = input.z();
            if(tag == 0) {
               done = true;
            } else if(tag == 10) {
               // The string is read before the list is created, so a failure here leaves the bit
               // unset and the list untouched.
               String value = input.y();
               if((mutableBits & 1) == 0) {
                  message.strings = new LazyStringArrayList();
                  mutableBits |= 1;
               }

               message.strings.add(value);
            } else if(tag == 16) {
               // Tag 16 is field 2 with wire type 0 (varint); a later occurrence overwrites an
               // earlier one.
               message.number = input.g();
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
         if((mutableBits & 1) != 0) {
            message.strings = message.strings.K();
         }

         message.x = unknownFields.q();
      }

      return message;
   }
}
