/*
 * Immutable holder for a single long value.
 */
package app.core;

public final class LongBox {
   public final long value;

   public LongBox(long value) {
      this.value = value;
   }
}
