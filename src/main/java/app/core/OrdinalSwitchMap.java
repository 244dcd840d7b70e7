/*
 * Builds a lookup table with one slot for each value that Enums.Kind.values(3) returns. Slots 1, 2
 * and 0 get 1, 2 and 3, and every other slot stays 0. Each assignment has its own catch, so a slot
 * that fails leaves the other slots set.
 */
package app.core;

public abstract class OrdinalSwitchMap
{
   public static final int[] ORDINAL_MAP;

   static {
      ORDINAL_MAP = new int[Enums.Kind.values(3).length];
      try {
         OrdinalSwitchMap.ORDINAL_MAP[1] = 1;
      }
      catch (final NoSuchFieldError noSuchFieldError) {}
      try {
         OrdinalSwitchMap.ORDINAL_MAP[2] = 2;
      }
      catch (final NoSuchFieldError noSuchFieldError2) {}
      try {
         OrdinalSwitchMap.ORDINAL_MAP[0] = 3;
      }
      catch (final NoSuchFieldError noSuchFieldError3) {}
  
   }
}
