/*
 * Collects the fields of a Record and turns them into an immutable Record. Bits 0x1 to 0x8 of
 * presenceBits mark which scalar fields are set. Bits 0x10 and 0x20 mean the builder owns a
 * private, mutable copy of itemsList or extraList. Merging, whether from a Record or from a
 * stream, copies set scalars and appends list elements. buildPartial freezes the lists and gives
 * up ownership, so the built Record and this builder can share them without copying.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends ExtendableBuilder {
   public int presenceBits;

   
   public int valueOne;
   
   public int valueTwo;
    
   public boolean enabled;
    
   public List itemsList = Collections.emptyList();
    
   public List extraList = Collections.emptyList();
    
   /**
    * Starts at 3 when no mode has been set.
    */
   public int mode = 3;
    
   

   @Override
   public final MessageBuilderBase mergeFrom(final CodedInput input, final ExtensionRegistry extensions) throws ParseFailure {
      Record record = null;
     
      try {
         // If parsing fails, the partial Record carried by the exception is merged before the
         // exception is rethrown. The fields read so far are therefore kept.
         record = (Record)Record.PARSER.parsePartialFrom(input, extensions);
      }
      catch (final ParseFailure ex) {
         record = (Record)ex.unfinishedMessage;
         if (record != null) {
            this.mergeFrom(record);
         }
         throw ex;
      }
      
      this.mergeFrom(record);
      return this;
   }

   @Override
   public final MessageBuilderBase mergeFrom(final MessageBase message) {
      this.mergeFrom((Record)message);
      return this;
   }

   @Override
   public final Object clone() {
      final MessageBuilder copy = new MessageBuilder();
      // Copies by building a partial Record and merging it into a fresh builder. The lists end up
      // shared and frozen, and each side copies before its next append.
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   @Override
   public final Record build() {
      final Record buildPartial = this.buildPartial();
      if (!buildPartial.isInitialized()) {
         throw new com.google.android.gms.internal.measurement.y8_2();
      }
      return buildPartial;
   }

   @Override
   public final MessageBase getDefaultInstanceForType() {
      return Record.DEFAULT_INSTANCE;
   }


   public final MessageBuilder mergeFrom(final Record record) {
      // The default instance has nothing set, so merging it would change nothing.
      if (record == Record.DEFAULT_INSTANCE) {
         return this;
      }
      if ((record.presenceBits & 0x1) == 0x1) {
         final int valueOne = record.valueOne;
         this.presenceBits |= 0x1;
         this.valueOne = valueOne;
      }
      if ((record.presenceBits & 0x2) == 0x2) {
         final int valueTwo = record.valueTwo;
         this.presenceBits |= 0x2;
         this.valueTwo = valueTwo;
      }
      if ((record.presenceBits & 0x4) == 0x4) {
         final boolean enabled = record.enabled;
         this.presenceBits |= 0x4;
         this.enabled = enabled;
      }
      if ((record.presenceBits & 0x8) == 0x8) {
         this.setMode(record.mode);
      }
      // An empty builder list takes the record's list as it is and clears the ownership bit. A
      // later merge then copies before it appends. For example, merging [a] and then [b] shares
      // [a], copies it into an ArrayList, sets 0x10 and gives [a, b].
      if (!record.itemsList.isEmpty()) {
         if (this.itemsList.isEmpty()) {
            this.itemsList = record.itemsList;
            this.presenceBits &= 0xFFFFFFEF;
         }
         else {
            if ((this.presenceBits & 0x10) != 0x10) {
               this.itemsList = new ArrayList<Object>(this.itemsList);
               this.presenceBits |= 0x10;
            }
            this.itemsList.addAll(record.itemsList);
         }
      }
      if (!record.extraList.isEmpty()) {
         if (this.extraList.isEmpty()) {
            this.extraList = record.extraList;
            this.presenceBits &= 0xFFFFFFDF;
         }
         else {
            if ((this.presenceBits & 0x20) != 0x20) {
               this.extraList = new ArrayList<Object>(this.extraList);
               this.presenceBits |= 0x20;
            }
            this.extraList.addAll(record.extraList);
         }
      }
      this.mergeExtensions(record);
      // Unknown bytes from each merged record are appended after the ones already held.
      this.unknownFields = this.unknownFields.concat(record.unknownFields);
      return this;
   }

   public final void setMode(final int mode) {
      if (mode == 0) {
         // Mode 0 is rejected, and a throw of null raises a NullPointerException.
         throw null;
      }
      this.presenceBits |= 0x8;
      this.mode = mode;
   }

   public final Record buildPartial() {
      final Record record = new Record(this);
      // The record's presence bits are rebuilt from the four scalar bits alone. The values
      // themselves are copied whether or not their bits are set, so a field never set keeps its
      // default.
      int bits = this.presenceBits;
      int n = 0;
      if ((bits & 0x1) == 0x1) {
         n = 1;
      }
      record.valueOne = this.valueOne;
      if ((bits & 0x2) == 0x2) {
         n |= 0x2;
      }
      record.valueTwo = this.valueTwo;
      if ((bits & 0x4) == 0x4) {
         n |= 0x4;
      }
      record.enabled = this.enabled;
      if ((bits & 0x8) == 0x8) {
         n |= 0x8;
      }
      record.mode = this.mode;
      if ((this.presenceBits & 0x10) == 0x10) {
         // Freezes the owned list and clears the ownership bit, so further merges copy it instead
         // of changing the list the record now holds.
         this.itemsList = Collections.unmodifiableList(this.itemsList);
         this.presenceBits &= 0xFFFFFFEF;
      }
      record.itemsList = this.itemsList;
      if ((this.presenceBits & 0x20) == 0x20) {
         this.extraList = Collections.unmodifiableList(this.extraList);
         this.presenceBits &= 0xFFFFFFDF;
      }
      record.extraList = this.extraList;
      record.presenceBits = n;
      return record;
   }
}
