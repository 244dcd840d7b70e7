/*
 * Pairs a Holder owner with an int index, both fixed at construction.
 */
package app.core;

public class LabelIndexPair {
   public final Holder owner;
   public final int index;

   public LabelIndexPair(Holder owner, int index) {
      this.owner = owner;
      this.index = index;
   }
}
