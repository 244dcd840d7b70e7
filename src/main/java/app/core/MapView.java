/*
 * Collection view whose size, membership test and mutability check all go through the map that
 * backingMap() returns. Most operations switch on kind, which is fixed at construction, and fall
 * back to the Capacity superclass for kinds they do not handle. readOnlyIterator always goes
 * through asList(), whatever the kind.
 */
package app.core;

import functions.ElementAccessor;
import java.util.Map;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.stream.IntStream;

/**
 * Behaviour depends on kind. Kind 0 is index-based, using get(int) for forEach, spliterator and
 * its list view, and it delegates copyInto. Kind 1 takes hashCode from the backing map and is never
 * partial.
 */
public abstract class MapView extends Capacity {
   /**
    * Chooses which branch each switch takes. Values other than 0 and 1 take the default branches
    * everywhere.
    */
   public final int kind;
   
   @Override
   public int size() {
      return this.backingMap().size();
   }
   
   @Override
   public final boolean isPartialView() {
      switch(this.kind) {
         case 1:
            this.backingMap().getClass();
            return false;
         default:
            // For every kind except 1, only an EnumSetView instance counts as partial.
            return (Object)this instanceof EnumSetView;
      }
   }
   
   public abstract Object get(int index);
   
   @Override
   public boolean contains(Object element) {
      boolean found = false;
      // Only Map.Entry elements can match. A match needs a non-null mapped value equal to the
      // entry's value, so an entry whose value is null is always reported absent.
      if (element instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)element;
         Object value = this.backingMap().get(entry.getKey());
         if (value != null && value.equals(entry.getValue())) {
            found = true;
         }
      }
      
      return found;
   }
   
   @Override
   public boolean isImmutable() {
      // Hands the mutability check to the backing map and then answers false.
      this.backingMap().requireMutable();
      return false;
   }
   
   @Override
   public int hashCode() {
      switch(this.kind) {
         case 1:
            return this.backingMap().hashCode();
         default:
            return super.hashCode();
      }
   }
   
   @Override
   public int copyInto(int offset, Object[] dest) {
      switch(this.kind) {
         case 0:
            return this.asList().copyInto(offset, dest);
         default:
            return super.copyInto(offset, dest);
      }
   }
   
   @Override
   public ReadOnlyIterator readOnlyIterator() {
      return this.asList().readOnlyIterator();
   }
   
   @Override
   public ImmutableSeq createEntries() {
      switch(this.kind) {
         case 0:
            return new ArrayCursor(this);
         default:
            return super.createEntries();
      }
   }
   
   @Override
   public void forEach(Consumer consumer) {
      switch(this.kind) {
         case 0:
            int initialized = Constants.INITIALIZED;
            consumer.getClass();
            // The size is read once, and elements are then fetched by position from 0 to size-1.
            int size = this.size();
            
            for(int index = 0; index < size; ++index) {
               consumer.accept(this.get(index));
            }
            return;
         default:
            super.forEach(consumer);
            return;
      }
   }
   
   @Override
   public Spliterator spliterator() {
      switch(this.kind) {
         case 0:
            int size = this.size();
            ElementAccessor accessor = new ElementAccessor(this, 1);
            // Each index in the range 0 to size is turned into an element through the accessor.
            // The range is fixed when the spliterator is created.
            return new MappedSpliterator(IntStream.range(0, size).spliterator(), accessor, 1297, null);
         default:
            return super.spliterator();
      }
   }
   
   public abstract BackingMap backingMap();
   
   public MapView(int kind) {
      super();
      this.kind = kind;
   }
}
