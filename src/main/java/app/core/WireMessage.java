/*
 * Represents one protobuf message with eleven field numbers and handles its binary form directly.
 * The parsing constructor reads tags until the end of input. It stores each known field and sets
 * its presence bit in bitField0, collects the nested WireMessages repeated under field 9, and
 * copies everything else into unknownFields. getSerializedSize and writeTo check the same presence
 * bits in the same field order. Size and initialization state are cached in the memoized fields
 * after their first computation.
 */
package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import support.EnumCodes;

public final class WireMessage extends MessageBase {
   public static final ProviderFactory PARSER = new ProviderFactory();
   public static final WireMessage DEFAULT_INSTANCE;
   public final ByteString unknownFields;
   /**
    * Presence bits: 1 mode, 2 timestamp, 4 ratio, 8 weight, 16 count, 32 size, 64 depth, 128
    * detail, 256 offset and 512 limit; items have no bit and are written for every element of the
    * list.
    */
   public int bitField0;
   public int mode;
   public long timestamp;
   public float ratio;
   public double weight;
   public int count;
   public int size;
   public int depth;
   public AnnotationMessage detail;
   public List items;
   public int offset;
   public int limit;
   /**
    * In both caches, -1 means not yet computed; isInitialized then stores 1 or 0, and
    * getSerializedSize stores the byte count.
    */
   public byte memoizedIsInitialized;
   public int memoizedSize;

   static {
      WireMessage instance;
      // The default instance comes from the no-argument constructor and then receives the default
      // field values, with no presence bits set.
      DEFAULT_INSTANCE = instance = new WireMessage();
      instance.clearFields();
   }

   public WireMessage() {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   public WireMessage(CodedInput input, ExtensionRegistry extensions) throws ParseFailure {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.clearFields();
      ByteString emptyFields = ByteString.EMPTY;
      ByteString.Output unknownOutput = ByteString.newOutput();
      CodedWriter unknownWriter = CodedWriter.newInstance(unknownOutput, 1);
      // listBits records, apart from bitField0, whether this parse created the mutable items list;
      // it uses the value 256, which bitField0 uses for offset.
      int listBits = 0;
      boolean done = false;

      try {
         while (!done) {
            try {
               int tag = input.readTag();
               // Each tag is the field number shifted left three bits plus the wire type, and 0
               // means end of input: 8 is field 1 varint, 29 is field 3 fixed32 (3<<3|5), 33 is
               // field 4 fixed64, 66 and 74 are fields 8 and 9 length-delimited, and 88 is field
               // 11.
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     int rawMode = input.readInt32();
                     int converted = androidx.activity.e_2.a(rawMode);
                     // A mode number that the converter maps to 0 is not stored; its tag and raw
                     // value go to the unknown fields, so the value survives a later
                     // re-serialization.
                     if (converted == 0) {
                        unknownWriter.writeRawVarint32(8);
                        unknownWriter.writeRawVarint32(rawMode);
                        break;
                     }

                     this.bitField0 |= 1;
                     this.mode = converted;
                     break;
                  case 16:
                     this.bitField0 |= 2;
                     // For example, a raw varint of 3 becomes -2 after the decoding below, and a
                     // raw 4 becomes 2.
                     long rawTimestamp = input.readRawVarint64();
                     // ZigZag decoding
                     this.timestamp = rawTimestamp >>> 1 ^ -(1 & rawTimestamp);
                     break;
                  case 29:
                     this.bitField0 |= 4;
                     this.ratio = Float.intBitsToFloat(input.readRawLittleEndian32());
                     break;
                  case 33:
                     this.bitField0 |= 8;
                     this.weight = Double.longBitsToDouble(input.readRawLittleEndian64());
                     break;
                  case 40:
                     this.bitField0 |= 16;
                     this.count = input.readInt32();
                     break;
                  case 48:
                     this.bitField0 |= 32;
                     this.size = input.readInt32();
                     break;
                  case 56:
                     this.bitField0 |= 64;
                     this.depth = input.readInt32();
                     break;
                  case 66:
                     AnnotationMessage.Builder detailBuilder = null;
                     // When field 8 occurs more than once, the new occurrence is merged into the
                     // earlier one instead of replacing it, as protobuf requires for singular
                     // message fields.
                     if ((this.bitField0 & 128) == 128) {
                        AnnotationMessage current = this.detail;
                        current.getClass();
                        detailBuilder = new AnnotationMessage.Builder();
                        detailBuilder.merge(current);
                     }

                     AnnotationMessage parsedDetail = (AnnotationMessage)input.readMessage(AnnotationMessage.PARSER, extensions);
                     this.detail = parsedDetail;
                     if (detailBuilder != null) {
                        detailBuilder.merge(parsedDetail);
                        this.detail = detailBuilder.buildPartial();
                     }

                     this.bitField0 |= 128;
                     break;
                  case 74:
                     // The list is created on the first field 9, replacing the shared empty list
                     // set by clearFields, which cannot be added to.
                     if ((listBits & 256) != 256) {
                        this.items = new ArrayList();
                        listBits |= 256;
                     }

                     this.items.add(input.readMessage(PARSER, extensions));
                     break;
                  case 80:
                     this.bitField0 |= 512;
                     this.limit = input.readInt32();
                     break;
                  case 88:
                     this.bitField0 |= 256;
                     this.offset = input.readInt32();
                     break;
                  default:
                     // Unrecognized fields are copied to the unknown writer by skipField, and a
                     // false result ends the parse.
                     if (!input.skipField(tag, unknownWriter)) {
                        done = true;
                     }
               }
            } catch (ParseFailure e) {
               // The partly filled message travels on the exception, so a builder can merge what
               // was read before the failure.
               e.unfinishedMessage = this;
               throw e;
            } catch (IOException e) {
               ParseFailure wrapped = new ParseFailure(e.getMessage());
               wrapped.unfinishedMessage = this;
               throw wrapped;
            }
         }
      } finally {
         // The finally block runs on success and on failure alike, so the list is frozen and
         // unknownFields is set even on the partial message attached to a ParseFailure.
         if ((listBits & 256) == 256) {
            this.items = Collections.unmodifiableList(this.items);
         }

         try {
            // A failing flush is ignored, and unknownFields still takes whatever reached the
            // output.
            unknownWriter.flush();
         } catch (IOException e) {
         } finally {
            this.unknownFields = unknownOutput.toByteString();
         }
      }
   }

   public WireMessage(MessageBuilderBase builder) {
      super(0);
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      // This constructor sets only unknownFields and the caches; clearFields is not called, so
      // mode starts at 0 instead of the 1 that clearFields assigns.
      this.unknownFields = builder.unknownFields;
   }

   /**
    * Only the values are reset; bitField0 is left as it is, so presence bits are not cleared here.
    */
   public final void clearFields() {
      this.mode = 1;
      this.timestamp = 0L;
      this.ratio = 0.0F;
      this.weight = 0.0;
      this.count = 0;
      this.size = 0;
      this.depth = 0;
      this.detail = AnnotationMessage.DEFAULT_INSTANCE;
      this.items = Collections.emptyList();
      this.offset = 0;
      this.limit = 0;
   }

   @Override
   public final int getSerializedSize() {
      int total = this.memoizedSize;
      if (total != -1) {
         return total;
      } else {
         if ((this.bitField0 & 1) == 1) {
            total = 0 + CodedWriter.computeEnumSize(1, EnumCodes.toNumber(this.mode));
         } else {
            total = 0;
         }

         if ((this.bitField0 & 2) == 2) {
            long value = this.timestamp;
            // The size is measured on the ZigZag-encoded value; a timestamp of -2 encodes to 3,
            // which takes one byte, plus one tag byte.
            total += CodedWriter.computeTagSize(2) + CodedWriter.computeRawVarint64Size(value >> 63 ^ value << 1);
         }

         if ((this.bitField0 & 4) == 4) {
            // Fixed-width fields always add their tag plus 4 or 8 bytes, whatever the value.
            total += CodedWriter.computeTagSize(3) + 4;
         }

         if ((this.bitField0 & 8) == 8) {
            total += CodedWriter.computeTagSize(4) + 8;
         }

         if ((this.bitField0 & 16) == 16) {
            total += CodedWriter.computeInt32Size(5, this.count);
         }

         if ((this.bitField0 & 32) == 32) {
            total += CodedWriter.computeInt32Size(6, this.size);
         }

         if ((this.bitField0 & 64) == 64) {
            total += CodedWriter.computeInt32Size(7, this.depth);
         }

         int withDetail = total;
         if ((this.bitField0 & 128) == 128) {
            withDetail = total + CodedWriter.computeMessageSize(8, this.detail);
         }

         // The loop reuses total as its index, which is why the running sum was moved into
         // withDetail first and is copied back into total afterwards.
         for (total = 0; total < this.items.size(); total++) {
            withDetail += CodedWriter.computeMessageSize(9, (MessageBase)this.items.get(total));
         }

         total = withDetail;
         if ((this.bitField0 & 512) == 512) {
            total = withDetail + CodedWriter.computeInt32Size(10, this.limit);
         }

         int withOffset = total;
         if ((this.bitField0 & 256) == 256) {
            withOffset = total + CodedWriter.computeInt32Size(11, this.offset);
         }

         // Unknown fields add their raw byte length, and the result is cached in memoizedSize, so
         // every later call returns it without recounting.
         total = this.unknownFields.size() + withOffset;
         this.memoizedSize = total;
         return total;
      }
   }

   @Override
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         // Only nested messages can make this false: detail is checked when its bit is set, and
         // every item is checked; scalar fields never fail.
         boolean hasDetail = false;
         if ((this.bitField0 & 128) == 128) {
            hasDetail = true;
         }

         if (hasDetail && !this.detail.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            for (int i = 0; i < this.items.size(); i++) {
               if (!((WireMessage)this.items.get(i)).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            this.memoizedIsInitialized = 1;
            return true;
         }
      }
   }

   @Override
   public final MessageBuilderBase newBuilderForType() {
      // newBuilderForType starts from an empty builder, while toBuilder copies this message into
      // the new builder through merge.
      return new WireMessageBuilder();
   }

   @Override
   public final MessageBuilderBase toBuilder() {
      WireMessageBuilder builder = new WireMessageBuilder();
      builder.merge(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedWriter output) {
      // The return value is dropped; the call fills memoizedSize before any bytes are written.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         output.writeEnum(1, EnumCodes.toNumber(this.mode));
      }

      if ((this.bitField0 & 2) == 2) {
         long value = this.timestamp;
         // Fields 2 to 4 write their tag bytes directly, the same values the parser accepts,
         // followed by the ZigZag-encoded or fixed-width value.
         output.writeRawVarint32(16);
         output.writeRawVarint64(value << 1 ^ value >> 63);
      }

      if ((this.bitField0 & 4) == 4) {
         float value = this.ratio;
         output.writeRawVarint32(29);
         output.writeRawFixed32(Float.floatToRawIntBits(value));
      }

      if ((this.bitField0 & 8) == 8) {
         double value = this.weight;
         output.writeRawVarint32(33);
         output.writeRawFixed64(Double.doubleToRawLongBits(value));
      }

      if ((this.bitField0 & 16) == 16) {
         output.writeInt32(5, this.count);
      }

      if ((this.bitField0 & 32) == 32) {
         output.writeInt32(6, this.size);
      }

      if ((this.bitField0 & 64) == 64) {
         output.writeInt32(7, this.depth);
      }

      if ((this.bitField0 & 128) == 128) {
         output.writeMessage(8, this.detail);
      }

      for (int i = 0; i < this.items.size(); i++) {
         output.writeMessage(9, (MessageBase)this.items.get(i));
      }

      if ((this.bitField0 & 512) == 512) {
         output.writeInt32(10, this.limit);
      }

      if ((this.bitField0 & 256) == 256) {
         output.writeInt32(11, this.offset);
      }

      // Unknown fields are written last, after field 11, so the output puts known fields first
      // wherever the unknown ones appeared in the input.
      output.writeRawBytes(this.unknownFields);
   }
}
