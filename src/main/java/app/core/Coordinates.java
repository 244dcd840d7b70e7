/*
 * Holds two optional int32 fields, read with presence bits and preserving unknown fields for
 * re-serialization. The parsing constructor reads tags until the stream ends. It records which
 * fields it saw in presenceBits and copies any other field into unknownFields. writeTo and
 * getSerializedSize emit only the fields whose bits are set, then the unknown bytes unchanged. The
 * serialized size and the initialization check are cached, with -1 marking a value not yet
 * computed.
 */
package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;

public final class Coordinates extends MessageBase
{
   
   public static final SimpleFactory PARSER;
   public static final Coordinates DEFAULT_INSTANCE;
   public byte memoizedIsInitialized;
   public int memoizedSize;
   /**
    * Bit 0x1 marks latitude as present and bit 0x2 marks longitude, so a zero that was set can be
    * told apart from one never read.
    */
   public int presenceBits;
   public int latitude;
   public int longitude;
   public final ByteString unknownFields;
   
   
   public Coordinates() {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   /**
    * Reads tag by tag until it gets tag 0 or skipField declines a tag. A stream carrying only tag
    * 16 leaves presenceBits at 0x2, so writeTo later writes only field 2.
    */
   public Coordinates(final CodedInput input) throws ParseFailure {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      boolean done = false;
      this.latitude = 0;
      this.longitude = 0;
      final ByteString emptyBytes = ByteString.EMPTY;
      final ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      final CodedWriter unknownFieldsWriter = CodedWriter.newInstance(unknownFieldsOutput, 1);
      try {
         while (!done) {
            final int tag = input.readTag();
            if (tag != 0) {
               // Tag 8 is field 1 with varint wire type, since the tag is the field number shifted
               // left by 3.
               if (tag == 8) {
                  this.presenceBits |= 0x1;
                  this.latitude = input.readInt32();
                  continue;
               }
               if (tag == 16) {
                  this.presenceBits |= 0x2;
                  this.longitude = input.readInt32();
                  continue;
               }
               // Unknown fields are kept for re-serialization.
               if (input.skipField(tag, unknownFieldsWriter)) {
                  continue;
               }
            }
            done = true;
         }
      }
      catch (final ParseFailure ex) {
         // Attaches the partly filled message so that callers can still merge whatever was read
         // before the failure.
         ex.unfinishedMessage = this;
         throw ex;
      }
      catch (final IOException ex) {
         final ParseFailure wrapped = new ParseFailure(ex.getMessage());
         wrapped.unfinishedMessage = this;
         throw wrapped;
      }
      finally {
         try {
            unknownFieldsWriter.flush();
         }
         catch (final IOException ignored) {
         }
         finally {
            // Runs even when parsing fails, so the message handed out with the exception has its
            // unknown bytes set.
            this.unknownFields = unknownFieldsOutput.toByteString();
         }
      }
   }

   public Coordinates(final MessageBuilderBase builder) {
      super(0);
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   static {
      PARSER = new SimpleFactory();
      (DEFAULT_INSTANCE = new Coordinates()).latitude = 0;
      Coordinates.DEFAULT_INSTANCE.longitude = 0;
   }

   @Override
   public final void writeTo(final CodedWriter output) {
      // Fills the size cache before writing, so the size is computed once no matter how many times
      // the message is written.
      this.getSerializedSize();
      if ((this.presenceBits & 0x1) == 0x1) {
         output.writeInt32(1, this.latitude);
      }
      if ((this.presenceBits & 0x2) == 0x2) {
         output.writeInt32(2, this.longitude);
      }
      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      final int memoizedSize = this.memoizedSize;
      if (memoizedSize != -1) {
         return memoizedSize;
      }
      int n = 0;
      if ((this.presenceBits & 0x1) == 0x1) {
         n = 0 + CodedWriter.computeInt32Size(1, this.latitude);
      }
      if ((this.presenceBits & 0x2) == 0x2) {
         n += CodedWriter.computeInt32Size(2, this.longitude);
      }
      // Unknown bytes count toward the size because writeTo always appends them.
      return this.memoizedSize = this.unknownFields.size() + n;
   }

   @Override
   public final MessageBuilderBase newBuilderForType() {
      return new CoordinatesBuilder();
   }

   @Override
   public final boolean isInitialized() {
      // No field here is required, so the first call caches 1 and every call returns true.
      final byte memoizedIsInitialized = this.memoizedIsInitialized;
      if (memoizedIsInitialized == 1) {
         return true;
      }
      if (memoizedIsInitialized == 0) {
         return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override  public final MessageBuilderBase toBuilder() {
      final CoordinatesBuilder builder = new CoordinatesBuilder();
      builder.mergeFrom(this);
      return builder;
   }

}
