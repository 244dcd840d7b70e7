/*
 * Flattens a source spliterator: each source element is mapped to an inner spliterator held in
 * current, and elements are drawn from current until it runs dry. A running size estimate shrinks
 * as elements are taken and is halved on each split. Long.MAX_VALUE marks the size as unknown.
 */
package app.core;

import analysis.types.BufferHolder;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;

public final class FlatMapSpliterator implements Spliterator {

   public final Spliterator source;
   public final Function mapper;
   public final BufferHolder buffer;
   public int flags;
   public Spliterator current;
   public long estimatedSize;

   public FlatMapSpliterator(Spliterator current, Spliterator source, Function mapper, int flags, long estimate) {
      BufferHolder bufferingConsumer = new BufferHolder(23);
      this.current = current;
      this.source = source;
      this.mapper = mapper;
      this.buffer = bufferingConsumer;
      this.flags = flags;
      this.estimatedSize = estimate;
   }

   /**
    * The stored estimate is raised to the current inner part's estimate when that is larger. The
    * result is never negative. For example, a stored 3 with an inner part estimating 10 gives 10.
    */
   public final long currentEstimate() {
      Spliterator part;
      if ((part = this.current) != null) {
         this.estimatedSize = Math.max(estimatedSize, part.estimateSize());
      }
      return Math.max(estimatedSize, 0L);
   }

   public final void consumeRemaining(Consumer action) {
      Spliterator currentPart = this.current;
      if (currentPart != null) {
         currentPart.forEachRemaining(action);
         // The inner part is cleared after it is drained so that later calls do not draw from it
         // again.
         this.current = null;
      }
      this.source.forEachRemaining(new FlatMapAction(this, action));
      // After a full traversal nothing remains, so the estimate is reset to 0.
      this.estimatedSize = 0L;
   }

   @Override
   public final void forEachRemaining(Consumer action) {
      consumeRemaining(action);
   }

   public final boolean drain(Consumer action) {
      Spliterator part;
      do {
         part = this.current;
         if (part != null && part.tryAdvance(action)) {
            // An unknown size stays at Long.MAX_VALUE instead of being decremented.
            if (this.estimatedSize != Long.MAX_VALUE) {
               this.estimatedSize--;
            }
            return true;
         }
         // Once current is exhausted it is cleared. The loop then advances the source once with an
         // IndexedAction bound to this, and repeats until current yields an element or the source
         // has no more elements.
         this.current = null;
      } while (this.source.tryAdvance(new IndexedAction(14, this)));
      return false;
   }

   public final Spliterator split() {
      Spliterator split = this.source.trySplit();
      if (split != null) {
         // drops the SIZED characteristic
         int flags = this.flags & 0xFFFFFFBF;
         // A known estimate is split evenly. For example, 100 gives 50 to the new spliterator and
         // leaves 50 here. With an unknown size, both halves keep Long.MAX_VALUE and this
         // spliterator keeps its flags.
         long size = currentEstimate();
         if (size < Long.MAX_VALUE) {
            size /= 2L;
            this.estimatedSize = estimatedSize - size;
            this.flags = flags;
         }
         // The partly consumed inner part goes with the split-off prefix and is then cleared here,
         // so no element is handed out twice.
         Spliterator result = new FlatMapSpliterator(this.current, split, mapper, flags, size);
         this.current = null;
         return result;
      }
      // When the source cannot split, the remaining inner part is handed out whole. The split
      // returns null only when that part is also absent.
      Spliterator remainder = this.current;
      if (remainder != null) {
         this.current = null;
         return remainder;
      }
      return null;
   }

   @Override
   public final long estimateSize() {
      return currentEstimate();
   }

   @Override
   public final int characteristics() {
      return this.flags;
   }

   @Override
   public final boolean tryAdvance(Consumer action) {
      return drain(action);
   }

   @Override
   public final Spliterator trySplit() {
      return split();
   }
}
