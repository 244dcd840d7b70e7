/*
 * Builds EnumEntryMessage instances from a single int field whose presence is tracked in bit 0 of
 * bitField0. build copies the field and its presence bit into a new message and rejects the
 * message if isInitialized fails. Both mergeFrom overloads end in mergeFields: one first parses a
 * message from coded input, the other takes a message directly. mergeFields copies the field only
 * when it is marked present and appends extensions and unknown fields. clone creates the same
 * snapshot message as build and merges it into a fresh builder.
 */
package app.core;

public final class MessageBuilder3 extends ExtendableBuilder {
   public int bitField0;
   public int flags;

   @Override
   public final EnumEntryMessage build() {
      EnumEntryMessage message = new EnumEntryMessage(this);
      int bits;
      // Only bit 0 is carried over, so no other bit set in bitField0 reaches the message.
      if ((this.bitField0 & 1) == 1) {
         bits = 1;
      } else {
         bits = 0;
      }

      message.value = this.flags;
      message.presentBits = bits;
      // An uninitialized message is rejected with an exception instead of being returned.
      if (message.isInitialized()) {
         return message;
      } else {
         throw new com.google.android.gms.internal.measurement.y8_2();
      }
   }

   @Override
   public final MessageBase getDefaultInstanceForType() {
      return EnumEntryMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry extensions) throws ParseFailure {
      EnumEntryMessage partial = null;
      EnumEntryMessage parsed;
      try {
         try {
            // The getClass call throws only if PARSER is null and has no other effect; the parsing
            // constructor builds the message itself.
            EnumEntryMessage.PARSER.getClass();
            parsed = new EnumEntryMessage(input, extensions);
         } catch (ParseFailure e) {
            // The ParseFailure carries the partly read message, so the outer handler can still
            // merge the fields read before the error and then rethrow.
            partial = (EnumEntryMessage)e.unfinishedMessage;
            throw e;
         }
      } catch (Throwable e) {
         // keep whatever was read before the failure
         if (partial != null) {
            this.mergeFields(partial);
         }

         throw e;
      }

      this.mergeFields(parsed);
      return this;
   }

   @Override
   public final MessageBuilderBase mergeFrom(MessageBase other) {
      this.mergeFields((EnumEntryMessage)other);
      return this;
   }

   public final void mergeFields(EnumEntryMessage message) {
      // Merging the shared default instance does nothing at all; any other message overwrites
      // flags only when its presence bit is set, so merging a message without that bit keeps the
      // builder's current value.
      if (message != EnumEntryMessage.DEFAULT_INSTANCE) {
         if ((message.presentBits & 1) == 1) {
            int value = message.value;
            this.bitField0 |= 1;
            this.flags = value;
         }

         this.mergeExtensions(message);
         // Unknown fields accumulate by concatenation, so merging the same message twice keeps two
         // copies of its unknown bytes.
         this.unknownFields = this.unknownFields.concat(message.unknownFields);
      }
   }

   @Override
   public final Object clone() {
      MessageBuilder3 copy = new MessageBuilder3();
      // Unlike build, clone never checks isInitialized, so it does not throw build's exception for
      // a builder that could not be built.
      EnumEntryMessage message = new EnumEntryMessage(this);
      int bits;
      if ((this.bitField0 & 1) == 1) {
         bits = 1;
      } else {
         bits = 0;
      }

      message.value = this.flags;
      message.presentBits = bits;
      copy.mergeFields(message);
      return copy;
   }
}
