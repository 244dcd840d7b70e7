/*
 * Wrapper around a Capacity; EMPTY wraps the shared empty ImmutableArraySet, and the ClassType
 * constructor wraps one type in a SingleCapacity.
 */
package app.core;

import analysis.types.ClassType;

public final class EmptyContext {
   public static final EmptyContext EMPTY;
   public final Capacity delegate;

   static {
      int count = Capacity.COUNT;
      EMPTY = new EmptyContext(ImmutableArraySet.EMPTY);
   }

   public EmptyContext(ClassType type) {
      this.delegate = new SingleCapacity(type);
   }

   public EmptyContext(Capacity delegate) {
      this.delegate = delegate;
   }
}
