/*
 * Iterates the values of an IntKeyHashMap, reading its value table at each index the base iterator
 * hands out.
 */
package app.core;

public final class ArrayIterator2 extends BaseArrayIterator implements java.util.Iterator {
  public final IntKeyHashMap source;

  public ArrayIterator2(IntKeyHashMap map) {
    super(map, 0);
    this.source = map;
  }

  @Override
  public final Object next() {
    return this.source.valueTable[this.nextIndex()];
  }
}
