/*
 * The table is sized by the number of ValueType values. Slots 0 to 4 get labels 1 to 5 and any
 * further slot stays 0, with each assignment wrapped on its own so one failure leaves the rest in
 * place.
 */
package app.core;

// Maps ValueType ordinals to the case labels used by switches over ValueType
public abstract class SwitchMapTable {
   public static final int[] $SwitchMap$app$core$ValueType = new int[ValueType.allValues().length];

   static {
      try {
         $SwitchMap$app$core$ValueType[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$ValueType[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$ValueType[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$ValueType[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$ValueType[4] = 5;
      } catch (NoSuchFieldError e) {}
   }
}
