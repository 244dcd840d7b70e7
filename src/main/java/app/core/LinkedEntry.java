/*
 * Int-keyed entry with next and prev links. Its flags word packs an 8-bit tag into the low byte
 * and two link-kind bits into the top two bits.
 */
package app.core;

import java.util.Map;

public final class LinkedEntry extends IntEntry implements Cloneable {
   public LinkedEntry next;
   public LinkedEntry prev;
   /**
    * Bit 31 is set by setNext and tested by hasNext, and bit 30 works the same way for prev. The
    * low 8 bits hold the tag.
    */
   public int flags;

   public void setTag(int tag) {
      // -256 clears the low byte, and tag & 255 keeps only the tag's low byte. For example, tag
      // 0x1FF stores 0xFF and leaves the upper bits unchanged.
      this.flags = this.flags & -256 | tag & 255;
   }

   public void setNextFlag(boolean set) {
      this.flags = set ? this.flags | Integer.MIN_VALUE : this.flags & Integer.MAX_VALUE;
   }

   public void setPrevFlag(boolean set) {
      this.flags = set ? this.flags | 1073741824 : this.flags & -1073741825;
   }

   public void setNext(LinkedEntry entry) {
      this.flags |= Integer.MIN_VALUE;
      this.next = entry;
   }

   public boolean hasNext() {
      return (this.flags & Integer.MIN_VALUE) != 0;
   }

   public void setPrev(LinkedEntry entry) {
      this.flags |= 1073741824;
      this.prev = entry;
   }

   public boolean hasPrev() {
      return (this.flags & 1073741824) != 0;
   }

   /**
    * If bit 30 is set, prev is returned directly. Otherwise the walk starts at prev and follows
    * next links until it reaches an entry with bit 31 set, so that chain must contain one.
    */
   public LinkedEntry findPrevious() {
      LinkedEntry entry = this.prev;
      if ((this.flags & 1073741824) == 0) {
         while((entry.flags & Integer.MIN_VALUE) == 0) {
            entry = entry.next;
         }
      }

      return entry;
   }

   /**
    * The value is hashed by identity, matching equals, which compares values with ==.
    */
   public int hashCode() {
      int key = this.key;
      Object value = this.value;
      return key ^ (value == null ? 0 : System.identityHashCode(value));
   }

   public LinkedEntry clone() {
      LinkedEntry copy;
      try {
         copy = (LinkedEntry)super.clone();
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }

      copy.value = this.value;
      copy.key = this.key;
      copy.flags = this.flags;
      return copy;
   }

   public boolean equals(Object other) {
      if (!(other instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)other;
         return this.key == (Integer)entry.getKey() && this.value == entry.getValue();
      }
   }

   public Object setValue(Object value) {
      Object previous = this.value;
      this.value = value;
      return previous;
   }

   public String toString() {
      return this.key + "=>" + this.value;
   }

   public LinkedEntry() {
      super(0, (Object)null);
   }

   public LinkedEntry(int key, Object value) {
      super(key, value);
      // Sets both bit 31 and bit 30, so hasNext and hasPrev start out true. The no-argument
      // constructor leaves flags at 0.
      this.flags = -1073741824;
   }
}
