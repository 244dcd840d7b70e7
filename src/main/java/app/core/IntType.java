/*
 * Provides the single INT basic type, hashed by the identity of its shared INSTANCE.
 */
package app.core;

public final class IntType extends BasicType {
   public static final IntType INSTANCE = new IntType();

   @Override
   public final int hashCode() {
      return System.identityHashCode((Object)INSTANCE);
   }

   @Override
   public final String toString() {
      return "INT";
   }
}
