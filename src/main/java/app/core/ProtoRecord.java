/*
 * Protobuf message with two int32 fields, an enum field, two repeated int32 lists and a label held
 * as text or bytes, plus unknown-field bytes kept for round-tripping. The parsing constructor
 * reads tags until end of input, sets a bitField0 bit for each scalar it sees and freezes the
 * lists it created. getSerializedSize computes and caches the total size and the packed list
 * payload sizes that writeTo needs as length prefixes, so writeTo calls it first. Sizing or
 * writing can switch the label from String to ByteString.
 */
package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoRecord extends MessageBase {
   public final ByteString unknownFields;
   /**
    * Presence bits: 1 for type, 2 for code, 4 for label and 8 for mode.
    */
   public int bitField0;
   public int type;
   public int code;
   /**
    * Holds either a String or a ByteString. Sizing and writing replace a String with its UTF-8
    * ByteString.
    */
   public Object label;
   public int mode;
   public List ids;
   /**
    * Byte length of the packed ids payload. getSerializedSize fills it in and writeTo uses it as
    * the length prefix; it stays -1 until computed.
    */
   public int memoizedIdsSize = -1;
   public List otherIds;
   public int memoizedOtherIdsSize = -1;
   /**
    * -1 means not yet checked, 1 means true and 0 means false.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * -1 until getSerializedSize first runs, after which every call returns the cached total.
    */
   public int memoizedSize = -1;
   public static final RecordParser PARSER = new RecordParser();
   public static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

   static {
      // These defaults match the starting state of the parsing constructor, and the presence bits
      // stay clear.
      DEFAULT_INSTANCE.type = 1;
      DEFAULT_INSTANCE.code = 0;
      DEFAULT_INSTANCE.label = "";
      DEFAULT_INSTANCE.mode = 1;
      DEFAULT_INSTANCE.ids = Collections.emptyList();
      DEFAULT_INSTANCE.otherIds = Collections.emptyList();
   }

   public ProtoRecord() {
      this.unknownFields = ByteString.EMPTY;
   }

   public ProtoRecord(CodedInput input) throws ParseFailure {
      this.type = 1;
      this.code = 0;
      this.label = "";
      this.mode = 1;
      this.ids = Collections.emptyList();
      this.otherIds = Collections.emptyList();
      ByteString empty = ByteString.EMPTY;
      ByteString.Output collector = ByteString.newOutput();
      CodedWriter unknownOutput = CodedWriter.newInstance(collector, 1);
      boolean done = false;
      // bit 0x10: ids is a fresh mutable list, bit 0x20: otherIds is a fresh mutable list
      int mutableBits = 0;

      try {
         while(!done) {
            // Each tag is field number << 3 | wire type. Tags 8, 16 and 24 are varint fields 1 to
            // 3, and 32 and 40 are single ids and otherIds. Tags 34 and 42 are their packed forms,
            // 50 is the length-delimited label, and 0 means end of input.
            int tag = input.readTag();
            if (tag == 0) {
               done = true;
            } else if (tag == 8) {
               this.bitField0 |= 1;
               this.type = input.readInt32();
            } else if (tag == 16) {
               this.bitField0 |= 2;
               this.code = input.readInt32();
            } else if (tag == 24) {
               int rawMode = input.readInt32();
               int parsedMode;
               // Wire values 0, 1 and 2 map to stored modes 1, 2 and 3. Any other value, for
               // example 7, becomes 0 and is kept as an unknown field instead of setting mode.
               if (rawMode == 0) {
                  parsedMode = 1;
               } else if (rawMode == 1) {
                  parsedMode = 2;
               } else if (rawMode == 2) {
                  parsedMode = 3;
               } else {
                  parsedMode = 0;
               }

               if (parsedMode == 0) {
                  unknownOutput.writeRawVarint32(tag);
                  unknownOutput.writeRawVarint32(rawMode);
               } else {
                  this.bitField0 |= 8;
                  this.mode = parsedMode;
               }
            } else if (tag == 32) {
               // The first element replaces the shared empty list with a fresh ArrayList, and
               // later elements append to it.
               if ((mutableBits & 0x10) != 16) {
                  this.ids = new ArrayList();
                  mutableBits |= 0x10;
               }

               this.ids.add(Integer.valueOf(input.readInt32()));
            } else if (tag == 34) {
               // In packed form the length prefix bounds the loop: a prefix of 3 followed by bytes
               // 01 02 03 adds 1, 2 and 3. A zero-length run leaves the list as it was.
               int limit = input.pushLimit(input.readInt32());
               if ((mutableBits & 0x10) != 16 && input.getBytesUntilLimit() > 0) {
                  this.ids = new ArrayList();
                  mutableBits |= 0x10;
               }

               while(input.getBytesUntilLimit() > 0) {
                  this.ids.add(Integer.valueOf(input.readInt32()));
               }

               input.popLimit(limit);
            } else if (tag == 40) {
               if ((mutableBits & 0x20) != 32) {
                  this.otherIds = new ArrayList();
                  mutableBits |= 0x20;
               }

               this.otherIds.add(Integer.valueOf(input.readInt32()));
            } else if (tag == 42) {
               int limit = input.pushLimit(input.readInt32());
               if ((mutableBits & 0x20) != 32 && input.getBytesUntilLimit() > 0) {
                  this.otherIds = new ArrayList();
                  mutableBits |= 0x20;
               }

               while(input.getBytesUntilLimit() > 0) {
                  this.otherIds.add(Integer.valueOf(input.readInt32()));
               }

               input.popLimit(limit);
            } else if (tag == 50) {
               ByteString bytes = input.readBytes();
               this.bitField0 |= 4;
               this.label = bytes;
            } else if (!input.skipField(tag, unknownOutput)) {
               done = true;
            }
         }
      } catch (ParseFailure e) {
         // The partly filled message is attached to the failure before it is rethrown.
         e.unfinishedMessage = this;
         throw e;
      } catch (IOException e) {
         ParseFailure wrapped = new ParseFailure(e.getMessage());
         wrapped.unfinishedMessage = this;
         throw wrapped;
      } finally {
         // Runs on both success and failure. Lists created by this parse become unmodifiable, and
         // the unknown bytes gathered so far are stored.
         if ((mutableBits & 0x10) == 16) {
            this.ids = Collections.unmodifiableList(this.ids);
         }

         if ((mutableBits & 0x20) == 32) {
            this.otherIds = Collections.unmodifiableList(this.otherIds);
         }

         try {
            unknownOutput.flush();
         } catch (IOException e) {
         } finally {
            this.unknownFields = collector.toByteString();
         }
      }
   }

   public ProtoRecord(MessageBuilderBase builder) {
      super(0);
      this.unknownFields = builder.unknownFields;
   }

   public MessageBuilderBase newBuilderForType() {
      return new ProtoRecordBuilder();
   }

   public MessageBuilderBase toBuilder() {
      ProtoRecordBuilder builder = new ProtoRecordBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   /**
    * No field is checked: the first call caches 1 and returns true.
    */
   public boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == (byte)1) {
         return true;
      } else if (initialized == (byte)0) {
         return false;
      } else {
         this.memoizedIsInitialized = (byte)1;
         return true;
      }
   }

   public void writeTo(CodedWriter output) {
      // Computes memoizedIdsSize and memoizedOtherIdsSize, which the packed length prefixes below
      // rely on.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         output.writeInt32(1, this.type);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeInt32(2, this.code);
      }

      if ((this.bitField0 & 8) == 8) {
         output.writeEnum(3, Enums.ModeMapper.toNumber(this.mode));
      }

      // Lists are always written in packed form under tags 34 and 42, even if they were parsed
      // unpacked. An empty list writes nothing.
      if (this.ids.size() > 0) {
         output.writeRawVarint32(34);
         output.writeRawVarint32(this.memoizedIdsSize);
      }

      for(int i = 0; i < this.ids.size(); ++i) {
         output.writeInt32NoTag((Integer)this.ids.get(i));
      }

      if (this.otherIds.size() > 0) {
         output.writeRawVarint32(42);
         output.writeRawVarint32(this.memoizedOtherIdsSize);
      }

      for(int i = 0; i < this.otherIds.size(); ++i) {
         output.writeInt32NoTag((Integer)this.otherIds.get(i));
      }

      if ((this.bitField0 & 4) == 4) {
         Object current = this.label;
         ByteString bytes;
         if (current instanceof String) {
            String text = (String)current;
            ByteString empty = ByteString.EMPTY;

            try {
               bytes = ByteString.copyFrom(text.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
               throw new RuntimeException("UTF-8 not supported?", e);
            }

            this.label = bytes;
         } else {
            bytes = (ByteString)current;
         }

         output.writeRawVarint32(50);
         output.writeRawVarint32(bytes.size());
         output.writeRawBytes(bytes);
      }

      // Unknown fields are appended unchanged after the known ones.
      output.writeRawBytes(this.unknownFields);
   }

   public int getSerializedSize() {
      int cached = this.memoizedSize;
      if (cached != -1) {
         return cached;
      }

      int total;
      if ((this.bitField0 & 1) == 1) {
         total = CodedWriter.computeInt32Size(1, this.type) + 0;
      } else {
         total = 0;
      }

      if ((this.bitField0 & 2) == 2) {
         total += CodedWriter.computeInt32Size(2, this.code);
      }

      if ((this.bitField0 & 8) == 8) {
         total += CodedWriter.computeEnumSize(3, Enums.ModeMapper.toNumber(this.mode));
      }

      int idsSize = 0;
      for(int i = 0; i < this.ids.size(); ++i) {
         idsSize += CodedWriter.computeInt32SizeNoTag((Integer)this.ids.get(i));
      }

      total += idsSize;
      // Adds one byte for the packed tag plus the varint size of the payload length. For example,
      // ids {1, 300} give a payload of 1 + 2 = 3 bytes, so 1 + 1 + 3 = 5 bytes in all.
      if (!this.ids.isEmpty()) {
         total++;
         total += CodedWriter.computeInt32SizeNoTag(idsSize);
      }

      this.memoizedIdsSize = idsSize;
      int otherIdsSize = 0;
      for(int i = 0; i < this.otherIds.size(); ++i) {
         otherIdsSize += CodedWriter.computeInt32SizeNoTag((Integer)this.otherIds.get(i));
      }

      total += otherIdsSize;
      if (!this.otherIds.isEmpty()) {
         total++;
         total += CodedWriter.computeInt32SizeNoTag(otherIdsSize);
      }

      this.memoizedOtherIdsSize = otherIdsSize;
      if ((this.bitField0 & 4) == 4) {
         Object current = this.label;
         ByteString bytes;
         if (current instanceof String) {
            String text = (String)current;
            ByteString empty = ByteString.EMPTY;

            try {
               bytes = ByteString.copyFrom(text.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
               throw new RuntimeException("UTF-8 not supported?", e);
            }

            this.label = bytes;
         } else {
            bytes = (ByteString)current;
         }

         // Field 6 with a length-delimited value, whose tag writeTo writes as 50.
         int tagSize = CodedWriter.computeTagSize(6);
         int lengthSize = CodedWriter.computeRawVarint32Size(bytes.size());
         total += bytes.size() + lengthSize + tagSize;
      }

      return this.memoizedSize = this.unknownFields.size() + total;
   }
}
