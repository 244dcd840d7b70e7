/*
 * Range-limited view over a RedBlackTree with int keys. It shares the tree's nodes and default
 * value. Reads, writes and removals check inRange first: out-of-range reads and removals return
 * defaultValue, while out-of-range writes throw. size, clear and containsValue walk the range with
 * a NodeIterator, so each takes time in proportion to the number of keys in range.
 */
package app.core;

import common.MathUtil;
import java.util.Comparator;
import java.util.NoSuchElementException;

/**
 * A range view over tree. When lowUnbounded is true there is no lower bound; otherwise keys must
 * be >= lowKey. When highUnbounded is true there is no upper bound; otherwise keys must be <
 * highKey. With lowKey 3, highKey 7 and both flags false, the view holds keys 3 to 6.
 */
public final class SubMap extends SortedView {
   public final RedBlackTree tree;
   public final int lowKey;
   public final boolean lowUnbounded;
   public final int highKey;
   public final boolean highUnbounded;
   /**
    * These views are created on first request and cached, so repeated calls return the same
    * object.
    */
   public transient EntryCollectionView entrySetView;
   public transient TypedIterable keySetView;
   public transient ValuesView valuesView;
   
   @Override
   public final Object get(int i) {
      // An out-of-range key never reaches the tree, so it reads as defaultValue even if the tree
      // holds it.
      if (this.inRange(i)) {
         KeyedEntry entry = this.tree.getEntry(i);
         if (entry != null) {
            return entry.value;
         }
      }
      return this.defaultValue;
   }
   
   @Override
   public final boolean isEmpty() {
      TreeNode first = this.tree.first;
      // The view is empty exactly when no tree node falls inside the range.
      return this.lowestNode() == null;
   }
   
   @Override
   public final EntryCollection entries() {
      if (this.entrySetView == null) {
         this.entrySetView = new EntryCollectionView(2, this);
      }
      
      return this.entrySetView;
   }
   
   @Override
   public final ComparatorHolder comparatorInternal() {
      // No comparator is exposed, and keys are compared with Integer.compare throughout.
      this.tree.getClass();
      return null;
   }
   
   /**
    * Takes the first node at or above lowKey, or the tree's first node when there is no lower
    * bound. It then returns null unless that node lies below a bounded highKey.
    */
   public final TreeNode lowestNode() {
      if (this.tree.root == null) {
         return null;
      } else {
         TreeNode result;
         if (this.lowUnbounded) {
            result = this.tree.first;
         } else {
            int start = this.lowKey;
            TreeNode node = this.tree.findNode(start);
            if (Integer.compare(node.key, start) < 0) {
               TreeNode node1;
               for(node1 = node.right; (node.flags & -2147483648) == 0 && (node1.flags & 1073741824) == 0; node1 = node1.left) {
                  ;
               }
               
               result = node1;
            } else {
               result = node;
            }
         }
         
         TreeNode hi = result;
         if (result != null) {
            if (this.highUnbounded) {
               return result;
            } else {
               // Example: with bounds 3 and 7 and tree keys 1, 4 and 9, the candidate is 4, which
               // is kept because 4 < 7. With keys 1 and 9 only, the candidate is 9, which is
               // rejected, so the result is null.
               return Integer.compare(hi.key, this.highKey) < 0 ? result : null;
            }
         } else {
            return null;
         }
      }
   }
   
   @Override
   public final boolean containsKey(int key) {
      // Checks the range first, so a key outside the view reports false even if the tree contains
      // it.
      return this.inRange(key) ? this.tree.containsKey(key) : false;
   }
   
   @Override
   public final SortedKeySet keySet() {
      if (this.keySetView == null) {
         this.keySetView = new TypedIterable(this);
      }
      
      return this.keySetView;
   }
   
   @Override
   public final int lastIndex() {
      // Returns the highest key in range, not a position. An empty range throws
      // NoSuchElementException.
      TreeNode node = this.highestNode();
      if (node != null) {
         return node.key;
      } else {
         throw new NoSuchElementException();
      }
   }
   
   @Override
   public final RangedSortedMap headMap2(int end) {
      if (!this.lowUnbounded) {
         if (Integer.compare(end, this.lowKey) <= 0) {
            return this;
         }
      }
      
      return new SubMap(this.tree, end, false, this.highKey, this.highUnbounded);
   }
   
   @Override
   public final RangedSortedMap subMap2(int from, int to) {
      // With both bounds open, the requested range is used as given. Otherwise from and to are
      // clamped into this view's bounds. For example, view [3, 7) asked for [1, 10) clamps to [3,
      // 7); that equals the current bounds, so this view itself is returned.
      if (this.highUnbounded && this.lowUnbounded) {
         return new SubMap(this.tree, from, false, to, false);
      } else {
         int high = this.highKey;
         if (!this.highUnbounded) {
            if (Integer.compare(to, high) >= 0) {
               to = high;
            }
         }
         
         int low = this.lowKey;
         if (!this.lowUnbounded) {
            if (Integer.compare(from, low) <= 0) {
               from = low;
            }
         }
         
         return !this.highUnbounded && !this.lowUnbounded && from == low && to == high ? this : new SubMap(this.tree, from, false, to, false);
      }
   }
   
   @Override
   public final Object set(int key, Object value) {
      // grew is cleared before the tree call and read after it. When it is set, the call returns
      // defaultValue. Otherwise it returns whatever tree.set returned.
      this.tree.grew = false;
      if (!this.inRange(key)) {
         throw new IllegalArgumentException(MathUtil.describe(Helpers.startBuilder("Key (", key, ") out of range [").append(this.lowUnbounded ? "-" : String.valueOf(this.lowKey)).append(", "), !this.highUnbounded ? String.valueOf(this.highKey) : "-", ")"));
      } else {
         value = this.tree.set(key, value);
         return this.tree.grew ? this.defaultValue : value;
      }
   }
   
   @Override
   public final int size() {
      // Counts by walking every node in range, so each call is linear in the size of the range.
      NodeCursor iter = new NodeIterator(this);
      
      int count = 0;
      while (iter.hasNext()) {
         ++count;
         iter.nextNode();
      }
      
      return count;
   }
   
   @Override
   public final Object remove(int key) {
      // remove reads the flag the other way round from set. When grew is set after the call, the
      // removed value is returned; otherwise the result is defaultValue.
      this.tree.grew = false;
      if (!this.inRange(key)) {
         return this.defaultValue;
      } else {
         Object node = this.tree.remove(key);
         return this.tree.grew ? node : this.defaultValue;
      }
   }
   
   /**
    * Mirror of lowestNode: takes the last node below highKey, or the tree's last node when there
    * is no upper bound. It returns null if that node lies below a bounded lowKey.
    */
   public final TreeNode highestNode() {
      if (this.tree.root == null) {
         return null;
      } else {
         TreeNode node;
         if (this.highUnbounded) {
            node = this.tree.last;
         } else {
            int end = this.highKey;
            TreeNode node1 = this.tree.findNode(end);
            if (Integer.compare(node1.key, end) >= 0) {
               node1 = node1.previous();
            }
            
            node = node1;
         }
         
         TreeNode lo = node;
         if (node != null) {
            if (this.lowUnbounded) {
               return node;
            } else {
               return Integer.compare(lo.key, this.lowKey) < 0 ? null : node;
            }
         } else {
            return null;
         }
      }
   }
   
   @Override
   public final RangedSortedMap tailMap2(int start) {
      if (!this.highUnbounded) {
         if (Integer.compare(start, this.highKey) >= 0) {
            return this;
         }
      }
      
      return new SubMap(this.tree, this.lowKey, this.lowUnbounded, start, false);
   }
   
   @Override
   public final Comparator comparator() {
      this.comparatorInternal();
      return null;
   }
   
   public SubMap(RedBlackTree tree, int start, boolean startUnbounded, int end, boolean endUnbounded) {
      super();
      this.tree = tree;
      // The bounds are compared only when both are closed. Equal bounds are allowed and give a
      // view in which no key is in range.
      if (!startUnbounded && !endUnbounded) {
         tree.getClass();
         if (Integer.compare(start, end) > 0) {
            throw new IllegalArgumentException("Start key (" + start + ") is larger than end key (" + end + ")");
         }
      }
      
      this.lowKey = start;
      this.lowUnbounded = startUnbounded;
      this.highKey = end;
      this.highUnbounded = endUnbounded;
      this.defaultValue = tree.defaultValue;
   }
   
   @Override
   public final void clear() {
      NodeCursor iter = new NodeIterator(this);
      
      // Only nodes that the range iterator visits are removed; keys outside the range stay in the
      // tree.
      while(iter.hasNext()) {
         iter.nextNode();
         iter.remove();
      }
   }
   
   @Override
   public final ValuesCollection values() {
      if (this.valuesView == null) {
         this.valuesView = new ValuesView(this);
      }
      
      return this.valuesView;
   }
   
   public final boolean inRange(int key) {
      if (!this.lowUnbounded) {
         if (Integer.compare(key, this.lowKey) < 0) {
            return false;
         }
      }
      
      return this.highUnbounded || Integer.compare(key, this.highKey) < 0;
   }
   
   @Override
   public final boolean containsValue(Object value) {
      NodeCursor iter = new NodeIterator(this);
      
      while(iter.hasNext()) {
         // Values are compared by reference, not with equals.
         if (iter.nextNode().value == value) {
            return true;
         }
      }
      
      return false;
   }
   
   @Override
   public final int size2() {
      // Returns the lowest key in range, not a count. An empty range throws
      // NoSuchElementException.
      TreeNode node = this.lowestNode();
      if (node != null) {
         return node.key;
      } else {
         throw new NoSuchElementException();
      }
   }
}
