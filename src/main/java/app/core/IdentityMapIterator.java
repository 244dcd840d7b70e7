/*
 * Iterates an identity-keyed open-addressing table from its highest slot downward, returning the
 * null key first when there is one. remaining starts at the table's size and ends the iteration.
 * lastIndex records where the last key came from so that remove can delete it. remove closes gaps
 * by shifting later entries back. An entry that wraps into the unvisited low slots is copied into
 * overflow, which next serves through negative positions once the slots run out.
 */
package app.core;

import util.MathUtil;
import java.util.NoSuchElementException;

public final class IdentityMapIterator extends AbstractIterator {
   public final IdentityHashTable table;
   public int nextIndex;
   /**
    * -1 means nothing can be removed; Integer.MIN_VALUE marks a key served from overflow.
    */
   public int lastIndex;
   public int remaining;
   public boolean nullKeyPending;
   public ObjectList overflow;

   public IdentityMapIterator(IdentityHashTable map) {
      this.table = map;
      this.nextIndex = map.nullKeyIndex;
      this.lastIndex = -1;
      this.remaining = map.size;
      this.nullKeyPending = map.hasNullKey;
   }

   @Override
   public final boolean hasNext() {
      return this.remaining != 0;
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }
      
      this.remaining--;
      
      if (this.nullKeyPending) {
         this.nullKeyPending = false;
         return this.table.slots[this.lastIndex = this.table.nullKeyIndex];
      }
      
      var slots = this.table.slots;
      
      int i;
      Object key;
      do {
         // The first slot checked is the one just below nullKeyIndex, and empty slots are skipped.
         i = this.nextIndex - 1;
         this.nextIndex = i;
         
         // negative positions address entries moved aside by remove()
         if (i < 0) {
            this.lastIndex = Integer.MIN_VALUE;
            return this.overflow.get(-i - 1);
         }
         
         key = slots[i];
      } while (key == null);
      
      this.lastIndex = i;
      return key;
   }

   @Override
   public final void remove() {
      int slot = this.lastIndex;
      if (slot == -1) {
         throw new IllegalStateException();
      }
      
      IdentityHashTable t = this.table;
      int nullKeyIndex = t.nullKeyIndex;
      if (slot != nullKeyIndex) {
         int pos = this.nextIndex;
         if (pos >= 0) {
            var slots = t.slots;
            
            // shift the following entries back to close the gap left by the removed key
            while (true) {
               int gap = slot + 1 & t.mask;
               
               while (true) {
                  Object key = slots[gap];
                  if (key == null) {
                     slots[slot] = null;
                     t.size--;
                     this.lastIndex = -1;
                     return;
                  }
                  
                  int mask = t.mask;
                  int idealSlot = MathUtil.mix(System.identityHashCode(key)) & mask;
                  // The entry at gap may fill slot unless its ideal slot lies cyclically in (slot,
                  // gap]. For example, with slot 3 and gap 5, ideal slot 2 moves the entry, while
                  // ideal slot 4 leaves it and the scan goes on to 6.
                  if (slot <= gap ? slot >= idealSlot || idealSlot > gap : slot >= idealSlot && idealSlot > gap) {
                     if (gap < slot) {
                        // a wrapped-around entry would be skipped by the iteration, so keep it aside
                        if (this.overflow == null) {
                           this.overflow = new ObjectList(2);
                        }
                        
                        this.overflow.add(slots[gap]);
                     }
                     
                     slots[slot] = key;
                     slot = gap;
                     break;
                  }
                  
                  gap++;
                  gap &= mask;
               }
            }
         }
         
         // Here the last key came from overflow, so its overflow position is cleared and the key
         // is removed through the table.
         t.remove(this.overflow.set(-pos - 1, null));
         this.lastIndex = -1;
         return;
      }
      
      t.hasNullKey = false;
      t.slots[nullKeyIndex] = null;
      t.size--;
      this.lastIndex = -1;
   }
}
