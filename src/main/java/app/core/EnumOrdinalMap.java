/*
 * Builds a static switch table whose length equals the number of values returned by
 * EnumValues.values(6), and stores 1 through 6 in its first six slots.
 */
package app.core;

public abstract class EnumOrdinalMap {

   /** Switch table for the six values returned by EnumValues.values(6). */
   public static final int[] ordinals;

   public EnumOrdinalMap() {
   }

   static {
      int[] indexes = new int[meta.EnumValues.values(6).length];
      ordinals = indexes;
      // Each store is wrapped separately against NoSuchFieldError. Only slots 0 to 5 are written,
      // so any further slots stay 0.
      try {
         indexes[0] = 1;
      } catch (NoSuchFieldError _ex) {
      }
      try {
         indexes[1] = 2;
      } catch (NoSuchFieldError _ex) {
      }
      try {
         indexes[2] = 3;
      } catch (NoSuchFieldError _ex) {
      }
      try {
         indexes[3] = 4;
      } catch (NoSuchFieldError _ex) {
      }
      try {
         indexes[4] = 5;
      } catch (NoSuchFieldError _ex) {
      }
      try {
         indexes[5] = 6;
      } catch (NoSuchFieldError _ex) {
      }
   }
}
