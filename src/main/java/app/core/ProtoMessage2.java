/*
 * Holds a protobuf-style message with nine singular fields, three repeated lists and extensions,
 * and moves it to and from the wire format. The parsing constructor reads tags until end of input,
 * setting a bit in presence for each singular field it sees and a bit in mutableBits for each list
 * it starts, then freezes those lists. writeTo and getSerializedSize emit or measure the same
 * fields in field-number order, guarded by the same presence bits, and isInitialized checks the
 * required field and every nested message. Sizes and the initialization result are memoized on the
 * instance.
 */
package app.core;

import com.google.protobuf.ByteString;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage2 extends ExtendableMessage {
   /**
    * Bit set of which singular fields were read or set: 1 mode, 2 first, 4 offset, 8 primary, 16
    * count, 32 secondary, 64 flags, 128 extra, 256 config.
    */
   public int presence;
   public int first;
   public int offset;
   public TypeMessage primary;
   public List entries;
   public TypeMessage secondary;
   public List items;
   public int count;
   public int flags;
   public int mode;
   public MessageList extra;
   public List values;
   public MessageList2 config;
   public final ByteString unknownFields;
   /**
    * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
    */
   public byte memoizedIsInitialized = (byte)-1;
   /**
    * Cached result of getSerializedSize; -1 means not computed yet.
    */
   public int memoizedSerializedSize = -1;
   /**
    * Each parse goes through the parsing constructor, so a new instance is built per call.
    */
   public static final AbstractParser PARSER = new AbstractParser() {
      @Override
      public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
         return new ProtoMessage2(input, registry);
      }
   };
   public static final ProtoMessage2 DEFAULT_INSTANCE;

   static {
      // The no-argument constructor leaves numeric fields at zero and object fields null, so
      // initFields is needed here to install the declared defaults.
      DEFAULT_INSTANCE = new ProtoMessage2();
      DEFAULT_INSTANCE.initFields();
   }

   /**
    * Leaves every field at the Java default until initFields runs; unknownFields starts empty.
    */
   public ProtoMessage2() {
      this.unknownFields = ByteString.EMPTY;
   }

   public ProtoMessage2(CodedInput input, ExtensionRegistry extensions) throws ParseFailure {
      try {
         // Defaults go in first so that absent fields read as defaults and the repeated fields
         // start as empty lists that parsing replaces on first use.
         this.initFields();
         ByteString emptyBytes = ByteString.EMPTY;
         ByteString.Output unknownOutput = ByteString.newOutput();
         CodedWriter unknownWriter = CodedWriter.newInstance(unknownOutput, 1);
         boolean done = false;
         // Records which repeated lists this parse has replaced with a mutable ArrayList: 32
         // entries, 256 items, 1024 values.
         int mutableBits = 0;

         try {
            while(!done) {
               try {
                  // Each tag is the field number shifted left three bits plus the wire type, so 8
                  // is field 1 as a varint and 26 is field 3 length-delimited; 0 marks end of
                  // input.
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.presence |= 2;
                        this.first = input.readInt32();
                        break;
                     case 16:
                        this.presence |= 4;
                        this.offset = input.readInt32();
                        break;
                     case 26: {
                        RecordBuilder detailBuilder = null;
                        // When field 3 occurs more than once the later copy is merged into the
                        // earlier one instead of replacing it.
                        if ((this.presence & 8) == 8) {
                           detailBuilder = (RecordBuilder) this.primary.toBuilder();
                        }

                        TypeMessage parsed = (TypeMessage)input.readMessage(TypeMessage.PARSER, extensions);
                        this.primary = parsed;
                        if (detailBuilder != null) {
                           detailBuilder.mergeFrom(parsed);
                           this.primary = detailBuilder.build();
                        }

                        this.presence |= 8;
                        break;
                     }
                     case 34: {
                        // The list is allocated only on the first occurrence; later occurrences
                        // append to it.
                        if ((mutableBits & 32) != 32) {
                           this.entries = new ArrayList();
                           mutableBits |= 32;
                        }

                        List entryList = this.entries;
                        Parser recordParser = Record.PARSER;
                        Object entry = input.readMessage(recordParser, extensions);
                        entryList.add(entry);
                        break;
                     }
                     case 42: {
                        RecordBuilder detailBuilder = null;
                        if ((this.presence & 32) == 32) {
                           detailBuilder = (RecordBuilder) this.secondary.toBuilder();
                        }

                        TypeMessage parsed = (TypeMessage)input.readMessage(TypeMessage.PARSER, extensions);
                        this.secondary = parsed;
                        if (detailBuilder != null) {
                           detailBuilder.mergeFrom(parsed);
                           this.secondary = detailBuilder.build();
                        }

                        this.presence |= 32;
                        break;
                     }
                     case 50: {
                        if ((mutableBits & 256) != 256) {
                           this.items = new ArrayList();
                           mutableBits |= 256;
                        }

                        List itemList = this.items;
                        Parser itemParser = ValueParameterMessage.PARSER;
                        Object item = input.readMessage(itemParser, extensions);
                        itemList.add(item);
                        break;
                     }
                     case 56:
                        this.presence |= 16;
                        this.count = input.readInt32();
                        break;
                     case 64:
                        this.presence |= 64;
                        this.flags = input.readInt32();
                        break;
                     case 72:
                        // mode uses presence bit 1 though it is field 9, so the bits do not follow
                        // field numbers.
                        this.presence |= 1;
                        this.mode = input.readInt32();
                        break;
                     // Tag 242 is field 30 with wire type 2 (30 × 8 + 2); like the other singular
                     // messages, a repeat is merged into the earlier value.
                     case 242: {
                        MessageListBuilder extraBuilder = null;
                        if ((this.presence & 128) == 128) {
                           MessageList current = this.extra;
                           current.getClass();
                           extraBuilder = MessageListBuilder.create();
                           extraBuilder.mergeFrom(current);
                        }

                        MessageList parsed = (MessageList)input.readMessage(MessageList.PARSER, extensions);
                        this.extra = parsed;
                        if (extraBuilder != null) {
                           extraBuilder.mergeFrom(parsed);
                           this.extra = extraBuilder.build();
                        }

                        this.presence |= 128;
                        break;
                     }
                     // Tag 248 is field 31 sent unpacked, one varint per tag; it shares the values
                     // list and mutable bit with the packed form.
                     case 248: {
                        if ((mutableBits & 1024) != 1024) {
                           this.values = new ArrayList();
                           mutableBits |= 1024;
                        }

                        List valueList = this.values;
                        Object value = input.readInt32();
                        valueList.add(value);
                        break;
                     }
                     case 250: {
                        // packed encoding of the repeated int field
                        int oldLimit = input.pushLimit(input.readInt32());
                        // The length prefix bounds the reads below; the list is created only if
                        // that length is non-zero, and popLimit restores the outer bound
                        // afterwards.
                        if ((mutableBits & 1024) != 1024 && input.getBytesUntilLimit() > 0) {
                           this.values = new ArrayList();
                           mutableBits |= 1024;
                        }

                        while(input.getBytesUntilLimit() > 0) {
                           this.values.add(input.readInt32());
                        }

                        input.popLimit(oldLimit);
                        break;
                     }
                     case 258: {
                        MessageBuilder7 configBuilder = null;
                        if ((this.presence & 256) == 256) {
                           MessageList2 current = this.config;
                           current.getClass();
                           configBuilder = new MessageBuilder7();
                           configBuilder.mergeFrom(current);
                        }

                        // Field 32 gets a builder made directly as MessageBuilder7 rather than
                        // through toBuilder, but a repeat is merged the same way.
                        MessageList2 parsed = (MessageList2)input.readMessage(MessageList2.PARSER_FACTORY, extensions);
                        this.config = parsed;
                        if (configBuilder != null) {
                           configBuilder.mergeFrom(parsed);
                           this.config = configBuilder.build();
                        }

                        this.presence |= 256;
                        break;
                     }
                     default:
                        // Unrecognized tags are handed to parseUnknownField with unknownWriter; a
                        // false result ends the loop.
                        if (!this.parseUnknownField(input, unknownWriter, extensions, tag)) {
                           done = true;
                        }
                        break;
                  }
               } catch (ParseFailure e) {
                  // The partly filled message is attached to the failure so callers can see what
                  // was read before it.
                  e.unfinishedMessage = this;
                  throw e;
               } catch (IOException e) {
                  // Plain I/O errors are rewrapped as ParseFailure carrying the same message and
                  // the partial message.
                  ParseFailure wrapped = new ParseFailure(e.getMessage());
                  wrapped.unfinishedMessage = this;
                  throw wrapped;
               }
            }
         } finally {
            // Runs even when parsing fails, so any list this parse created is frozen and the
            // unknown fields captured so far are stored.
            if ((mutableBits & 32) == 32) {
               this.entries = Collections.unmodifiableList(this.entries);
            }

            if ((mutableBits & 256) == 256) {
               this.items = Collections.unmodifiableList(this.items);
            }

            if ((mutableBits & 1024) == 1024) {
               this.values = Collections.unmodifiableList(this.values);
            }

            try {
               // A flush failure is ignored; whatever reached unknownOutput still becomes
               // unknownFields.
               unknownWriter.flush();
            } catch (IOException e) {
               ;
            } finally {
               this.unknownFields = unknownOutput.toByteString();
            }

            this.makeExtensionsImmutable();
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, including ParseFailure, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   public ProtoMessage2(ExtendableBuilder builder) {
      super(builder);
      this.unknownFields = builder.unknownFields;
   }

   @Override
   public final void writeTo(CodedWriter output) {
      // Computed first so this message's size is memoized before writing begins.
      this.getSerializedSize();
      // Extensions are written after all regular fields, through writeUntil with bound 19000,
      // followed by the raw unknown field bytes.
      ExtensionWriter emitter = this.newExtensionWriter();
      if ((this.presence & 2) == 2) {
         output.writeInt32(1, this.first);
      }

      if ((this.presence & 4) == 4) {
         output.writeInt32(2, this.offset);
      }

      if ((this.presence & 8) == 8) {
         output.writeMessage(3, this.primary);
      }

      int index;
      // Repeated message fields have no presence bit; every element is written under field 4 or 6.
      for(index = 0; index < this.entries.size(); ++index) {
         output.writeMessage(4, (MessageBase)this.entries.get(index));
      }

      if ((this.presence & 32) == 32) {
         output.writeMessage(5, this.secondary);
      }

      for(index = 0; index < this.items.size(); ++index) {
         output.writeMessage(6, (MessageBase)this.items.get(index));
      }

      if ((this.presence & 16) == 16) {
         output.writeInt32(7, this.count);
      }

      if ((this.presence & 64) == 64) {
         output.writeInt32(8, this.flags);
      }

      if ((this.presence & 1) == 1) {
         output.writeInt32(9, this.mode);
      }

      if ((this.presence & 128) == 128) {
         output.writeMessage(30, this.extra);
      }

      // Repeated ints are written unpacked, one tag per value, even if they were read in packed
      // form.
      for(int valueIndex = 0; valueIndex < this.values.size(); ++valueIndex) {
         output.writeInt32(31, (Integer)this.values.get(valueIndex));
      }

      if ((this.presence & 256) == 256) {
         output.writeMessage(32, this.config);
      }

      emitter.writeUntil(19000, output);
      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final MessageBase getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final int getSerializedSize() {
      // Once computed the size is reused, so fields must not be changed after the first call.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.presence & 2) == 2) {
            // Each singular field counts only when its presence bit is set, mirroring writeTo.
            size = CodedWriter.computeInt32Size(1, this.first) + 0;
         }

         if ((this.presence & 4) == 4) {
            size += CodedWriter.computeInt32Size(2, this.offset);
         }

         if ((this.presence & 8) == 8) {
            size += CodedWriter.computeMessageSize(3, this.primary);
         }

         for(int index = 0; index < this.entries.size(); ++index) {
            size += CodedWriter.computeMessageSize(4, (MessageBase)this.entries.get(index));
         }

         if ((this.presence & 32) == 32) {
            size += CodedWriter.computeMessageSize(5, this.secondary);
         }

         for(int index = 0; index < this.items.size(); ++index) {
            size += CodedWriter.computeMessageSize(6, (MessageBase)this.items.get(index));
         }

         if ((this.presence & 16) == 16) {
            size += CodedWriter.computeInt32Size(7, this.count);
         }

         if ((this.presence & 64) == 64) {
            size += CodedWriter.computeInt32Size(8, this.flags);
         }

         if ((this.presence & 1) == 1) {
            size += CodedWriter.computeInt32Size(9, this.mode);
         }

         if ((this.presence & 128) == 128) {
            size += CodedWriter.computeMessageSize(30, this.extra);
         }

         // Varint lengths of the values without tags, e.g. values 1 and 300 give 1 + 2 = 3 bytes;
         // each tag is 248 (31 × 8), which at 128 or more takes two varint bytes.
         int valuesSize = 0;
         for(int index = 0; index < this.values.size(); ++index) {
            valuesSize += CodedWriter.computeInt32SizeNoTag((Integer)this.values.get(index));
         }

         // two tag bytes per repeated value
         size = this.values.size() * 2 + (size + valuesSize);
         if ((this.presence & 256) == 256) {
            size += CodedWriter.computeMessageSize(32, this.config);
         }

         int extensionsSize = this.extensionsSerializedSize();
         // Unknown bytes and extension sizes are included so the total matches what writeTo emits.
         this.memoizedSerializedSize = this.unknownFields.size() + size + extensionsSize;
         return this.memoizedSerializedSize;
      }
   }

   @Override
   public final MessageBuilderBase newBuilderForType() {
      return new ProtoMessage2Builder();
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         // offset (field 2) is the one field that must be present; without it the message is never
         // initialized.
         if ((this.presence & 4) != 4) {
            this.memoizedIsInitialized = 0;
            return false;
         }

         // Nested singular messages are checked only when present, but every list element is
         // checked.
         if ((this.presence & 8) == 8 && !this.primary.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }

         for(int index = 0; index < this.entries.size(); ++index) {
            if (!((Record)this.entries.get(index)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         if ((this.presence & 32) == 32 && !this.secondary.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }

         for(int index = 0; index < this.items.size(); ++index) {
            if (!((ValueParameterMessage)this.items.get(index)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         if ((this.presence & 128) == 128 && !this.extra.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }

         if ((this.presence & 256) == 256 && !this.config.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }

         // Extensions are checked last; the cached result becomes 1 only after all checks pass.
         if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final MessageBuilderBase toBuilder() {
      ProtoMessage2Builder builder = new ProtoMessage2Builder();
      builder.mergeFrom(this);
      return builder;
   }

   public final void initFields() {
      // Defaults used before parsing and for DEFAULT_INSTANCE: mode and first start at 6, other
      // numbers at 0, messages at their default instances, lists empty.
      this.mode = 6;
      this.first = 6;
      this.offset = 0;
      TypeMessage defaultDetail = TypeMessage.DEFAULT_INSTANCE;
      this.primary = defaultDetail;
      this.count = 0;
      this.entries = Collections.emptyList();
      this.secondary = defaultDetail;
      this.flags = 0;
      this.items = Collections.emptyList();
      this.extra = MessageList.DEFAULT_INSTANCE;
      this.values = Collections.emptyList();
      this.config = MessageList2.DEFAULT_INSTANCE;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
