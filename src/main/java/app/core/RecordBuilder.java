/*
 * Accumulates the fields of a TypeMessage and merges other messages or parsed input into them. It
 * produces results with buildPartial, or with build when the result must be initialized. Scalar
 * fields from another message overwrite this builder's values, the three nested TypeMessage fields
 * are merged recursively, and the items list is appended. The items list is shared by reference
 * until this builder must change it, at which point it is copied; buildPartial then freezes it so
 * the builder and the message share one unmodifiable list.
 */
package app.core;

import com.google.android.gms.internal.measurement.y8_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for TypeMessage. Bit 0 of bitFlags means items is a private mutable list. Bits 1 to 13 mark
 * which fields were set, each one position above the matching TypeMessage bit.
 */
public final class RecordBuilder extends ExtendableBuilder {
   public int bitFlags;
   /**
    * Starts as the shared empty list and is replaced by a private ArrayList before any element is
    * added.
    */
   public List items = Collections.emptyList();
   public boolean flagValue;
   public int intA;
   public TypeMessage fieldC;
   public int intD;
   public int intE;
   public int intF;
   public int intG;
   public int intH;
   public TypeMessage fieldI;
   public int intJ;
   public TypeMessage fieldK;
   public int intL;
   public int intM;

   public RecordBuilder() {
      // TypeMessage fields start at the default instance, which the merge code treats as "nothing to
      // combine with".
      TypeMessage defaultInstance = TypeMessage.DEFAULT_INSTANCE;
      this.fieldC = defaultInstance;
      this.fieldI = defaultInstance;
      this.fieldK = defaultInstance;
   }

   /**
    * Parses a whole message first and merges it only after parsing succeeds; on failure the
    * exception is rethrown after the finally block runs.
    */
   @Override
   public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
      // This is set only in the catch block, so on success the finally block merges nothing and
      // the parsed message is merged once after the try.
      TypeMessage unfinished = null;

      TypeMessage parsed;
      try {
         parsed = new TypeMessage(input, registry);
      } catch (ParseFailure e) {
         unfinished = (TypeMessage)e.unfinishedMessage;
         throw e;
      } finally {
         // Keep whatever was read before the failure.
         if (unfinished != null) {
            this.mergeFromMessage(unfinished);
         }

      }

      this.mergeFromMessage(parsed);
      return this;
   }

   @Override
   public final MessageBuilderBase mergeFrom(MessageBase message) {
      return this.mergeFromMessage((TypeMessage)message);
   }

   /**
    * Copies through a built partial message; because buildPartial freezes this builder's list,
    * both builders then share that unmodifiable list until either one copies it on its next
    * addition.
    */
   @Override
   public final Object clone() {
      RecordBuilder copy = new RecordBuilder();
      copy.mergeFromMessage(this.buildPartial());
      return copy;
   }

   @Override
   public final MessageBase getDefaultInstanceForType() {
      return TypeMessage.DEFAULT_INSTANCE;
   }

   public final RecordBuilder mergeFromMessage(TypeMessage other) {
      // The default instance carries nothing, so merging it leaves this builder untouched.
      if (other == TypeMessage.DEFAULT_INSTANCE) {
         return this;
      } else {
         boolean present;
         TypeMessage merged;
         if (!other.items.isEmpty()) {
            // An empty list here simply adopts the other's list by reference, and clearing bit 0
            // forces a copy before any later mutation; otherwise a private ArrayList is ensured
            // before appending.
            if (this.items.isEmpty()) {
               this.items = other.items;
               this.bitFlags &= -2;
            } else {
               if ((this.bitFlags & 1) != 1) {
                  this.items = new ArrayList(this.items);
                  this.bitFlags |= 1;
               }

               this.items.addAll(other.items);
            }
         }

         // TypeMessage bit n maps to builder bit n+1. For example, the other's bit 1 (flagValue) sets
         // this bit 2.
         present = (other.bitFlags & 1) == 1;
         if (present) {
            this.flagValue = other.flagValue;
            this.bitFlags |= 2;
         }

         present = (other.bitFlags & 2) == 2;
         if (present) {
            this.intA = other.intA;
            this.bitFlags |= 4;
         }

         present = (other.bitFlags & 4) == 4;
         if (present) {
            // The other's nested value is taken as is unless this builder already set a
            // non-default value; in that case a fresh builder merges this value and then the
            // other's, so fields set in the other win.
            merged = other.fieldC;
            if ((this.bitFlags & 8) == 8 && this.fieldC != TypeMessage.DEFAULT_INSTANCE) {
               merged = new RecordBuilder().mergeFromMessage(this.fieldC).mergeFromMessage(merged).buildPartial();
            }

            this.fieldC = merged;
            this.bitFlags |= 8;
         }

         present = (other.bitFlags & 8) == 8;
         if (present) {
            this.intD = other.intD;
            this.bitFlags |= 16;
         }

         // Presence of intE is read through hasIntE rather than a direct bit test.
         present = other.hasIntE();
         if (present) {
            this.intE = other.intE;
            this.bitFlags |= 32;
         }

         present = (other.bitFlags & 32) == 32;
         if (present) {
            this.intF = other.intF;
            this.bitFlags |= 64;
         }

         present = (other.bitFlags & 64) == 64;
         if (present) {
            this.intG = other.intG;
            this.bitFlags |= 128;
         }

         present = (other.bitFlags & 128) == 128;
         if (present) {
            this.intH = other.intH;
            this.bitFlags |= 256;
         }

         present = (other.bitFlags & 256) == 256;
         if (present) {
            merged = other.fieldI;
            if ((this.bitFlags & 512) == 512 && this.fieldI != TypeMessage.DEFAULT_INSTANCE) {
               merged = new RecordBuilder().mergeFromMessage(this.fieldI).mergeFromMessage(merged).buildPartial();
            }

            this.fieldI = merged;
            this.bitFlags |= 512;
         }

         present = (other.bitFlags & 512) == 512;
         if (present) {
            this.intJ = other.intJ;
            this.bitFlags |= 1024;
         }

         present = (other.bitFlags & 1024) == 1024;
         if (present) {
            merged = other.fieldK;
            if ((this.bitFlags & 2048) == 2048 && this.fieldK != TypeMessage.DEFAULT_INSTANCE) {
               merged = new RecordBuilder().mergeFromMessage(this.fieldK).mergeFromMessage(merged).buildPartial();
            }

            this.fieldK = merged;
            this.bitFlags |= 2048;
         }

         present = (other.bitFlags & 2048) == 2048;
         if (present) {
            this.intL = other.intL;
            this.bitFlags |= 4096;
         }

         present = (other.bitFlags & 4096) == 4096;
         if (present) {
            this.intM = other.intM;
            this.bitFlags |= 8192;
         }

         this.mergeExtensions(other);
         // Unknown fields are kept in order, with this builder's fields first and the other's
         // after them.
         super.unknownFields = super.unknownFields.concat(other.unknownFields);
         return this;
      }
   }

   /**
    * The private list copy is made before the item is built, so it stays in place even when an
    * uninitialized item makes y8_2 be thrown and nothing is added.
    */
   public final void addItem(MutableBuilder itemBuilder) {
      if ((this.bitFlags & 1) != 1) {
         this.items = new ArrayList(this.items);
         this.bitFlags |= 1;
      }

      TypeArgument item = itemBuilder.build();
      if (!item.isInitialized()) {
         throw new y8_2();
      } else {
         this.items.add(item);
      }
   }

   @Override
   public final TypeMessage build() {
      // buildPartial runs even when initialization then fails, so the items list is frozen either
      // way.
      TypeMessage result = this.buildPartial();
      if (result.isInitialized()) {
         return result;
      } else {
         throw new y8_2();
      }
   }

   /**
    * Copies every field into a new message and shifts each presence bit down one position,
    * building the result alternately in bits and nextBits. For example, builder bitFlags 0b110
    * (flagValue and intA set) become message bitFlags 0b11.
    */
   public final TypeMessage buildPartial() {
      TypeMessage result = new TypeMessage(this);
      int fromBits = this.bitFlags;
      int topBit = 1;
      // Freezing the list and clearing bit 0 means a later change through this builder copies the
      // list instead of altering the message's list.
      if ((this.bitFlags & 1) == 1) {
         this.items = Collections.unmodifiableList(this.items);
         this.bitFlags &= -2;
      }

      result.items = this.items;
      // The builder's presence bits sit one position above the message's.
      int bits;
      if ((fromBits & 2) == 2) {
         bits = 1;
      } else {
         bits = 0;
      }

      result.flagValue = this.flagValue;
      int nextBits = bits;
      if ((fromBits & 4) == 4) {
         nextBits = bits | 2;
      }

      result.intA = this.intA;
      bits = nextBits;
      if ((fromBits & 8) == 8) {
         bits = nextBits | 4;
      }

      result.fieldC = this.fieldC;
      nextBits = bits;
      if ((fromBits & 16) == 16) {
         nextBits = bits | 8;
      }

      result.intD = this.intD;
      bits = nextBits;
      if ((fromBits & 32) == 32) {
         bits = nextBits | 16;
      }

      result.intE = this.intE;
      nextBits = bits;
      if ((fromBits & 64) == 64) {
         nextBits = bits | 32;
      }

      result.intF = this.intF;
      bits = nextBits;
      if ((fromBits & 128) == 128) {
         bits = nextBits | 64;
      }

      result.intG = this.intG;
      nextBits = bits;
      if ((fromBits & 256) == 256) {
         nextBits = bits | 128;
      }

      result.intH = this.intH;
      bits = nextBits;
      if ((fromBits & 512) == 512) {
         bits = nextBits | 256;
      }

      result.fieldI = this.fieldI;
      nextBits = bits;
      if ((fromBits & 1024) == 1024) {
         nextBits = bits | 512;
      }

      result.intJ = this.intJ;
      bits = nextBits;
      if ((fromBits & 2048) == 2048) {
         bits = nextBits | 1024;
      }

      result.fieldK = this.fieldK;
      nextBits = bits;
      if ((fromBits & 4096) == 4096) {
         nextBits = bits | 2048;
      }

      result.intL = this.intL;
      bits = nextBits;
      if ((fromBits & 8192) != 8192) {
         topBit = 0;
      }

      result.intM = this.intM;
      // Builder bit 8192 for intM becomes message bit 4096, which is 1 << 12.
      nextBits = bits | topBit << 12;
      result.bitFlags = nextBits;
      return result;
   }
}
