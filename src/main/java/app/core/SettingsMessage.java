/*
 * A protobuf-style message with two optional int32 fields, numbered 1 and 2, whose presence is
 * tracked by bits 1 and 2 of bitField. The parsing constructor reads tags until the input ends and
 * keeps unrecognised fields as raw bytes in unknownFields, which writeTo copies back out after the
 * known fields. The serialized size and the initialized check are each computed once and then
 * memoized.
 */
package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;

public final class SettingsMessage extends MessageBase {
   public static final SettingsMessage DEFAULT_INSTANCE;
   public int bitField;
   /**
    * -1 means not yet checked, and 1 or 0 caches the answer.
    */
   public byte memoizedInitialized = -1;
   /**
    * -1 means not yet computed.
    */
   public int memoizedSize = -1;
   public static final MessageParser PARSER;
   public int valueA;
   public int valueB;
   public final ByteString unknownFields;

   public SettingsMessage() {
      this.unknownFields = ByteString.EMPTY;
   }

   public SettingsMessage(CodedInput input) throws ParseFailure {
      try {
         boolean done = false;
         this.valueA = 0;
         this.valueB = 0;
         ByteString emptyFields = ByteString.EMPTY;
         ByteString.Output output = ByteString.newOutput();
         CodedWriter writer = CodedWriter.newInstance(output, 1);
         try {
            while(!done) {
               // Tag 0 marks the end of input. A tag combines the field number and the wire type:
               // field 1 as a varint is 1<<3|0 = 8, and field 2 is 16.
               int tag = input.readTag();
               if(tag != 0) {
                  if(tag == 8) {
                     this.bitField |= 1;
                     this.valueA = input.readInt32();
                     continue;
                  }

                  if(tag == 16) {
                     this.bitField |= 2;
                     this.valueB = input.readInt32();
                     continue;
                  }

                  // Unknown fields are copied to writer; a false result stops the loop just as the
                  // end of input does.
                  if(input.skipField(tag, writer)) {
                     continue;
                  }
               }

               done = true;
            }
         } catch(ParseFailure e) {
            // The partly filled message is attached to the failure, and a plain IOException is
            // wrapped and handled the same way.
            e.partialMessage = this;
            throw e;
         } catch(IOException e) {
            ParseFailure wrapped = new ParseFailure(e.getMessage());
            wrapped.partialMessage = this;
            throw wrapped;
         } finally {
            // Runs even when parsing fails, so unknownFields is always assigned; a failing flush
            // is ignored.
            try {
               writer.flush();
            } catch(IOException e) {
            } finally {
               this.unknownFields = output.toByteString();
            }
         }
      } catch(Throwable thrown) {
         // Rethrows the same throwable unchanged, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   public SettingsMessage(MessageBuilderBase builder) {
      super(0);
      this.unknownFields = builder.unknownFields;
   }

   @Override
   public final void writeTo(CodedWriter writer) {
      // Computes and caches the size before any bytes are written.
      this.getSerializedSize();
      if((this.bitField & 1) == 1) {
         writer.writeInt32(1, this.valueA);
      }

      if((this.bitField & 2) == 2) {
         writer.writeInt32(2, this.valueB);
      }

      writer.writeRawBytes(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      // For example, with only bit 2 set, the size is the field-2 size plus the unknown bytes, and
      // field 1 is left out.
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      }

      int hasValueA = this.bitField & 1;
      int total = 0;
      if(hasValueA == 1) {
         total = 0 + CodedWriter.computeInt32Size(1, this.valueA);
      }

      int withValueB = (this.bitField & 2) == 2 ? total + CodedWriter.computeInt32Size(2, this.valueB) : total;
      return this.memoizedSize = this.unknownFields.size() + withValueB;
   }

   @Override
   public final MessageBuilderBase newBuilderForType() {
      return new MessageBuilder2();
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedInitialized;
      if(initialized == 1) {
         return true;
      }

      if(initialized == 0) {
         return false;
      }

      // No field is required, so the first call caches 1 and every later call returns it.
      this.memoizedInitialized = 1;
      return true;
   }

   @Override
   public final MessageBuilderBase toBuilder() {
      MessageBuilder2 builder = new MessageBuilder2();
      builder.mergeFromInternal(this);
      return builder;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      // PARSER is created before DEFAULT_INSTANCE, whose two values are zero.
      PARSER = new MessageParser();
      DEFAULT_INSTANCE = new SettingsMessage();
      DEFAULT_INSTANCE.valueA = 0;
      DEFAULT_INSTANCE.valueB = 0;
   }
}
