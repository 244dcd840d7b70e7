/*
 * Pairs an int array with a list of ordered nodes by position, so keys[i] belongs to
 * values.get(i). forEachEntry feeds each pair to a BiConsumer, and getStore supplies a ModeVisitor
 * created with 1. Two lists are equal when compareTo returns zero.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;
import nodes.ModeVisitor;

public final class IntKeyedList implements OrderedNode<IntKeyedList> {
  public final int[] keys;
  public final List values;

  public IntKeyedList(int[] keys, List values) {
    this.keys = keys;
    this.values = values;
  }

  @Override
  public final Visitor getStore() {
    return new ModeVisitor(1);
  }

  @Override
  public final IntKeyedList self() {
    return this;
  }

  public final void forEachEntry(BiConsumer action) {
    // Iterates over keys, so values must hold at least keys.length elements, each an OrderedNode,
    // or the get or the cast throws.
    for (int i = 0; i < this.keys.length; i++) {
      action.accept(this.keys[i], (OrderedNode) this.values.get(i));
    }
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof IntKeyedList && compareTo((IntKeyedList) other) == 0;
  }

  @Override
  public final int hashCode() {
    // The keys go through Arrays.hashCode because an array's own hashCode is identity-based.
    return Objects.hash(Arrays.hashCode(this.keys), this.values);
  }
}
