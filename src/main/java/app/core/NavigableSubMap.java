/*
 * Range view over a RedBlackTreeMap whose lower bound is inclusive and upper bound exclusive,
 * either of which may be unbounded. Reads and writes go straight to the backing tree after a range
 * check, so the view shows later changes to the tree. lowestNode and highestNode find the in-range
 * extremes by descending the tree, and firstKey, lastKey and isEmpty build on them, while size,
 * clear and containsValue walk a SubMapIterator. put and remove reset the backing map's modified
 * flag and read it right after the call. The narrowing methods return new views over the same
 * tree, or this view when nothing narrows.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.NoSuchElementException;
import util.MathUtil;

public final class NavigableSubMap extends SortedMapBase {
   public final RedBlackTreeMap backingMap;
   public final Object lowKey;
   /**
    * When a side is unbounded, its key is ignored and that side of the range is open.
    */
   public final boolean lowUnbounded;
   public final boolean highUnbounded;
   public final Object highKey;
   /**
    * The three views are created on first request and reused afterwards; being transient, they are
    * left out of any serialized form.
    */
   public transient SortedMapView entrySetView;
   public transient NavigableKeySet keySetView;
   public transient MapViewAdapter valuesView;

   public NavigableSubMap(RedBlackTreeMap backingMap, Object lowKey, boolean lowUnbounded, Object highKey, boolean highUnbounded) {
      // Bounds are compared only when both are set. For example, low 5 with high 3 throws, while
      // low 5 with high 5 is allowed and gives an empty range.
      if (!lowUnbounded && !highUnbounded && ((Comparable)lowKey).compareTo(highKey) > 0) {
         throw new IllegalArgumentException("Start key (" + lowKey + ") is larger than end key (" + highKey + ")");
      } else {
         this.backingMap = backingMap;
         this.lowKey = lowKey;
         this.lowUnbounded = lowUnbounded;
         this.highKey = highKey;
         this.highUnbounded = highUnbounded;
         // Copies the backing map's default value, which get and remove return for absent or
         // out-of-range keys.
         this.defaultValue = backingMap.defaultValue;
      }
   }

   /**
    * The low bound is inclusive and the high bound exclusive, so with bounds 2 and 5, keys 2 to 4
    * pass and 5 fails. Keys are cast to Comparable, so they need a natural ordering.
    */
   public boolean inRange(Object key) {
      if (!this.lowUnbounded) {
         if (((Comparable)key).compareTo(this.lowKey) < 0) {
            return false;
         }
      }

      if (!this.highUnbounded) {
         if (((Comparable)key).compareTo(this.highKey) >= 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public Object firstKey() {
      // Throws NoSuchElementException when the range holds no node.
      RedBlackNode node = this.lowestNode();
      if (node == null) {
         throw new NoSuchElementException();
      } else {
         return node.key;
      }
   }

   @Override
   public Comparator comparator() {
      // Null means natural ordering, which matches the Comparable casts used throughout.
      return null;
   }

   @Override
   public Object lastKey() {
      RedBlackNode node = this.highestNode();
      if (node == null) {
         throw new NoSuchElementException();
      } else {
         return node.key;
      }
   }

   @Override
   public boolean containsKey(Object key) {
      // The range check comes first, so a key outside the view reports false even when the backing
      // tree holds it.
      return this.inRange(key) && this.backingMap.containsKey(key);
   }

   @Override
   public Object put(Object key, Object value) {
      RedBlackTreeMap map = this.backingMap;
      // Resetting the flag first makes the value read after map.put reflect this call alone.
      map.modified = false;
      if (!this.inRange(key)) {
         // Out-of-range keys are rejected, and an unbounded side appears as "-" in the message.
         throw new IllegalArgumentException(MathUtil.buildString(new StringBuilder().append("Key (").append(key)
               .append(") out of range [").append(this.lowUnbounded ? "-" : String.valueOf(this.lowKey)).append(", "),
               this.highUnbounded ? "-" : String.valueOf(this.highKey), ")"));
      } else {
         Object previous = map.put(key, value);
         // When the backing put set modified, the default value is returned instead of the
         // previous value.
         return map.modified ? this.defaultValue : previous;
      }
   }

   @Override
   public void clear() {
      // Each entry is removed through the iterator rather than the map, so the walk goes on after
      // every deletion and touches only in-range entries.
      SubMapIterator iterator = new SubMapIterator(this);

      while(iterator.hasNext()) {
         iterator.nextEntry();
         iterator.remove();
      }

   }

   @Override
   public Collection values() {
      if (this.valuesView == null) {
         this.valuesView = new MapViewAdapter(2, this);
      }

      return this.valuesView;
   }

   @Override
   public boolean containsValue(Object value) {
      SubMapIterator iterator = new SubMapIterator(this);

      Object nodeValue;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         RedBlackNode node = iterator.nextEntry();
         nodeValue = node.value;
      } while(nodeValue == null ? value != null : !nodeValue.equals(value));

      return true;
   }

   @Override
   public Object get(Object key) {
      if (this.inRange(key)) {
         RedBlackNode node = this.backingMap.getEntry(key);
         if (node != null) {
            return node.value;
         }
      }

      // Out-of-range and missing keys both give the default value shared with the backing map.
      return this.defaultValue;
   }

   @Override
   public Object remove(Object key) {
      RedBlackTreeMap map = this.backingMap;
      // The flag is reset here as in put, but the test is the reverse: if the backing remove
      // leaves it false, the default value is returned instead of the result.
      map.modified = false;
      if (!this.inRange(key)) {
         return this.defaultValue;
      } else {
         Object removed = map.remove(key);
         return !map.modified ? this.defaultValue : removed;
      }
   }

   /**
    * Finds the smallest in-range node. Keys 1, 4 and 7 with range [3, 6) give an example: the
    * descent ends at 1, 1 is below 3 so it steps to its successor 4, and 4 is below 6, so 4 is
    * returned.
    */
   public RedBlackNode lowestNode() {
      RedBlackTreeMap map = this.backingMap;
      RedBlackNode node = map.root;
      if (node == null) {
         return null;
      } else {
         if (!this.lowUnbounded) {
            int cmp = 0;
            RedBlackNode last = node;

            // Descend towards the lower bound; flag bits mark threaded (absent) left and right children.
            while(node != null) {
               cmp = ((Comparable)this.lowKey).compareTo(node.key);
               if (cmp == 0) {
                  break;
               }

               int flags = node.flags;
               RedBlackNode child;
               if (cmp < 0) {
                  child = (flags & 1073741824) == 0 ? node.left : null;
               } else {
                  child = (flags & Integer.MIN_VALUE) == 0 ? node.right : null;
               }

               last = node;
               node = child;
            }

            // With no exact match, the last node visited on the search path is the nearest
            // candidate.
            if (cmp != 0) {
               node = last;
            }

            // The closest node lies below the bound: step to its in-order successor.
            if (((Comparable)node.key).compareTo(this.lowKey) < 0) {
               RedBlackNode right = node.right;
               // With a real right child, the successor is the leftmost node of the right subtree;
               // otherwise the right link is followed directly.
               if ((node.flags & Integer.MIN_VALUE) == 0) {
                  for(node = right; (node.flags & 1073741824) == 0; node = node.left) {
                  }
               } else {
                  node = right;
               }
            }
         } else {
            node = map.firstNode;
         }

         if (node == null) {
            return null;
         } else {
            // A candidate at or beyond the high bound means the range is empty.
            if (!this.highUnbounded) {
               if (((Comparable)node.key).compareTo(this.highKey) >= 0) {
                  return null;
               }
            }

            return node;
         }
      }
   }

   /**
    * Mirror of lowestNode. Keys 1, 4 and 7 with range [3, 7) give an example: the descent finds 7
    * exactly, 7 is not below the exclusive bound so its predecessor 4 is taken, and 4 is at least
    * 3, so 4 is returned.
    */
   public RedBlackNode highestNode() {
      RedBlackTreeMap map = this.backingMap;
      RedBlackNode node = map.root;
      if (node == null) {
         return null;
      } else {
         if (!this.highUnbounded) {
            int cmp = 0;
            RedBlackNode last = node;

            // Descend towards the upper bound; flag bits mark threaded (absent) left and right children.
            while(node != null) {
               cmp = ((Comparable)this.highKey).compareTo(node.key);
               if (cmp == 0) {
                  break;
               }

               int flags = node.flags;
               RedBlackNode child;
               if (cmp < 0) {
                  child = (flags & 1073741824) == 0 ? node.left : null;
               } else {
                  child = (flags & Integer.MIN_VALUE) == 0 ? node.right : null;
               }

               last = node;
               node = child;
            }

            if (cmp != 0) {
               node = last;
            }

            // The upper bound is exclusive: step back when the closest node is not below it.
            if (((Comparable)node.key).compareTo(this.highKey) >= 0) {
               node = node.predecessor();
            }
         } else {
            node = map.lastNode;
         }

         if (node == null) {
            return null;
         } else {
            // A result below the low bound means no key lies inside the range.
            if (!this.lowUnbounded) {
               if (((Comparable)node.key).compareTo(this.lowKey) < 0) {
                  return null;
               }
            }

            return node;
         }
      }
   }

   @Override
   public boolean isEmpty() {
      // The view is empty exactly when no smallest in-range node exists, so nothing needs to be
      // counted.
      return this.lowestNode() == null;
   }

   @Override
   public int size() {
      // Counts by walking the range, so the cost is linear in the number of in-range entries
      // rather than constant.
      SubMapIterator iterator = new SubMapIterator(this);

      int count;
      for(count = 0; iterator.hasNext(); iterator.nextEntry()) {
         ++count;
      }

      return count;
   }

   @Override
   public SortedMapBase createSubMap(Object fromKey, Object toKey) {
      // From a fully unbounded view, the requested bounds are used as given.
      if (this.highUnbounded && this.lowUnbounded) {
         return new NavigableSubMap(this.backingMap, fromKey, false, toKey, false);
      }

      Object newHigh;
      // Otherwise the request is clamped into this view's bounds. For example, view [2, 8) asked
      // for [0, 5) gives [2, 5).
      if (!this.highUnbounded && ((Comparable)toKey).compareTo(this.highKey) >= 0) {
         newHigh = this.highKey;
      } else {
         newHigh = toKey;
      }

      Object newLow;
      if (!this.lowUnbounded && ((Comparable)fromKey).compareTo(this.lowKey) <= 0) {
         newLow = this.lowKey;
      } else {
         newLow = fromKey;
      }

      // When both clamps kept this view's own bound objects, compared by reference, this view is
      // reused.
      if (!this.highUnbounded && !this.lowUnbounded && newLow == this.lowKey && newHigh == this.highKey) {
         return this;
      }

      // If clamping leaves the low bound above the high bound, as for view [2, 8) asked for [9,
      // 12), the constructor throws.
      return new NavigableSubMap(this.backingMap, newLow, false, newHigh, false);
   }

   @Override
   public SortedMapBase createHeadMap(Object toKey) {
      if (this.highUnbounded) {
         return new NavigableSubMap(this.backingMap, this.lowKey, this.lowUnbounded, toKey, false);
      }

      // The low side is kept, and toKey replaces the high bound only when it lies below it;
      // otherwise this view is returned.
      return ((Comparable)toKey).compareTo(this.highKey) < 0 ? new NavigableSubMap(this.backingMap, this.lowKey, this.lowUnbounded, toKey, false) : this;
   }

   @Override
   public SortedMapBase createTailMap(Object fromKey) {
      if (this.lowUnbounded) {
         return new NavigableSubMap(this.backingMap, fromKey, false, this.highKey, this.highUnbounded);
      }

      // fromKey replaces the low bound only when it lies above it; otherwise this view is
      // returned.
      return ((Comparable)fromKey).compareTo(this.lowKey) > 0 ? new NavigableSubMap(this.backingMap, fromKey, false, this.highKey, this.highUnbounded) : this;
   }

   @Override
   public NavigableSetView keySet() {
      if (this.keySetView == null) {
         this.keySetView = new NavigableKeySet(this);
      }

      return this.keySetView;
   }

   @Override
   public NavigableSetView entryView() {
      if (this.entrySetView == null) {
         this.entrySetView = new SortedMapView(0, this);
      }

      return this.entrySetView;
   }
}
