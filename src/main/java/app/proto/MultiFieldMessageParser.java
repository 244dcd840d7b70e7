/*
 * Parses a ConfigMessage from protobuf-encoded input in a loop that stops on a zero tag or when an
 * unknown-field merge returns false. Fields 1 to 6 each hold one embedded message read with that
 * type's PARSER, and a repeat of a field is merged into the earlier value. Other tags go to an
 * UnknownFieldSet builder, whose result is stored on the message on every outcome, and parse
 * errors carry the partly filled message.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

import java.io.IOException;

public final class MultiFieldMessageParser extends AbstractParser {
   @Override
   public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      Protos.ConfigMessage message = new Protos.ConfigMessage();
      // Calling getClass throws NullPointerException for a null registry before any input is read.
      extensionRegistry.getClass();
      UnknownFieldSet defaultInstance = UnknownFieldSet.w;
      UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
      boolean done = false;

      try {
         while(!done) {
            // Tags follow the protobuf wire format, field number shifted left by three plus the
            // wire type, so 10, 18, 26, 34, 42 and 50 are fields 1 to 6 with wire type 2
            // (length-delimited).
            int tag = input.z();
            if(tag == 0) {
               done = true;
            } else if(tag == 10) {
               Protos.Attachment.Builder builder = null;
               // The current value is captured before readMessage overwrites the field, so a
               // second occurrence can be merged into the first instead of replacing it.
               Protos.Attachment current = message.attachment;
               if(current != null) {
                  builder = current.b();
               }

               // Example: when field 1 appears twice, the first pass finds no current value and
               // keeps the parsed message, and the second pass merges the new message into a
               // builder from the first and stores builder.t().
               Protos.Attachment parsed = message.attachment = (Protos.Attachment)input.readMessage(Protos.Attachment.PARSER, extensionRegistry);
               if(builder != null) {
                  builder.mergeFrom(parsed);
                  message.attachment = builder.t();
               }
            } else if(tag == 18) {
               Protos.PairList.Builder builder = null;
               Protos.PairList current = message.pairList;
               if(current != null) {
                  builder = current.b();
               }

               Protos.PairList parsed = message.pairList = (Protos.PairList)input.readMessage(Protos.PairList.PARSER, extensionRegistry);
               if(builder != null) {
                  builder.mergeFrom(parsed);
                  message.pairList = builder.t();
               }
            } else if(tag == 26) {
               Protos.Meta.Builder builder = null;
               Protos.Meta current = message.meta;
               if(current != null) {
                  builder = current.b();
               }

               Protos.Meta parsed = message.meta = (Protos.Meta)input.readMessage(Protos.Meta.PARSER, extensionRegistry);
               if(builder != null) {
                  builder.mergeFrom(parsed);
                  message.meta = builder.t();
               }
            } else if(tag == 34) {
               Protos.Detail.Builder builder = null;
               Protos.Detail current = message.detail;
               if(current != null) {
                  builder = current.b();
               }

               Protos.Detail parsed = message.detail = (Protos.Detail)input.readMessage(Protos.Detail.PARSER, extensionRegistry);
               if(builder != null) {
                  builder.mergeFrom(parsed);
                  message.detail = builder.t();
               }
            } else if(tag == 42) {
               Protos.Payload.Builder builder = null;
               Protos.Payload current = message.payload;
               if(current != null) {
                  builder = current.b();
               }

               Protos.Payload parsed = message.payload = (Protos.Payload)input.readMessage(Protos.Payload.PARSER, extensionRegistry);
               if(builder != null) {
                  builder.mergeFrom(parsed);
                  message.payload = builder.t();
               }
            } else if(tag == 50) {
               Protos.Options.Builder builder = null;
               Protos.Options current = message.options;
               if(current != null) {
                  builder = current.b();
               }

               Protos.Options parsed = message.options = (Protos.Options)input.readMessage(Protos.Options.PARSER, extensionRegistry);
               if(builder != null) {
                  builder.mergeFrom(parsed);
                  message.options = builder.t();
               }
            } else if(!unknownFields.mergeFieldFrom(tag, input)) {
               done = true;
            }
         }
      } catch(InvalidProtocolBufferException e) {
         // The partial message travels with the exception, holding the fields read before the
         // failure.
         e.v = message;
         throw e;
      } catch(IOException e) {
         InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
         exception.v = message;
         throw exception;
      } finally {
         // Runs on success and on both failure paths, so a message attached to a thrown exception
         // also has x set.
         message.x = unknownFields.q();
      }

      return message;
   }
}
