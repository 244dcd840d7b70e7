/*
 * Read-only multimap over a map from keys to value collections, with the total entry count fixed
 * at construction. Lookups, keySet, asMap, hashCode and toString forward to the delegate map,
 * while the values and entries views are built over this object. clear and remove throw
 * UnsupportedOperationException.
 */
package app.core;

import common.MathUtil;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Spliterator;

public class UnmodifiableMultimap extends BaseMultimap implements Serializable {
  /**
   * The caller's count, not checked against the delegate; size() and the entry spliterator both
   * use it.
   */
  public final transient int size;
  public final transient BaseMapView delegate;

  public UnmodifiableMultimap(int size1, BaseMapView map) {
    this.delegate = map;
    this.size = size1;
  }

  @Override
  public final Collection values() {
    // The values view is created on the first call and cached in valuesView; it must be a
    // ValueCollection, or the cast throws.
    Collection x = this.valuesView;
    if (x == null) {
      x = this.createValues();
      this.valuesView = x;
    }
    return (ValueCollection)x;
  }

  @Override
  public final ReadOnlyCollection createEntries() {
    KeySetView keySetView = new KeySetView(this);
    return keySetView;
  }

  @Override
  public final void clear() {
    UnsupportedOperationException exception = new UnsupportedOperationException();
    throw exception;
  }

  @Override
  public final boolean containsKey(Object key) {
    boolean key2 = this.delegate.containsKey(key);
    return key2;
  }

  @Override
  public final Set createKeySet() {
    // keySet is overridden to return the delegate's keys, so this class never calls this method
    // itself; calling it throws AssertionError.
    String msg = "unreachable";
    AssertionError err = new AssertionError(msg);
    throw err;
  }

  @Override
  public final boolean containsEntry(Object key, Object value) {
    // A missing key gives false rather than an exception; otherwise membership is decided by the
    // key's value collection.
    Collection values = (Collection)this.delegate.get(key);
    if (values != null) {
      boolean has = values.contains(value);
      return has;
    }
    return false;
  }

  @Override
  public final Map asMap() {
    return this.delegate;
  }

  @Override
  public final Collection get(Object key) {
    // An absent key returns the shared RegularSeq.EMPTY instead of null.
    ImmutableSeq existing = (ImmutableSeq)this.delegate.get(key);
    if (existing == null) {
      ImmutableSeq def = RegularSeq.EMPTY;
      return def;
    }
    return (Collection) existing;
  }

  @Override
  public final ReadOnlyCollection entries() {
    return (EntryCollection)super.entries();
  }

  @Override
  public final FlatMapSpliterator entrySpliterator() {
    Set entries = this.delegate.entrySet();
    Spliterator source = entries.spliterator();
    EntryFunction mapper = new EntryFunction(0x4);
    // Each delegate entry is expanded by EntryFunction(0x4), and this.size is passed along with
    // the entry spliterator.
    FlatMapSpliterator wrapped = MathUtil.flatMap(source, mapper, 0x40, this.size);
    return wrapped;
  }

  @Override
  public final int hashCode() {
    return this.computeHashCode();
  }

  @Override
  public final Iterator entryIterator() {
    MultimapEntryIterator iterator = new MultimapEntryIterator(this);
    return iterator;
  }

  @Override
  public final Set keySet() {
    Set keys = this.delegate.keySet();
    return keys;
  }

  @Override
  public final boolean remove(Object key, Object value) {
    UnsupportedOperationException exception = new UnsupportedOperationException();
    throw exception;
  }

  @Override
  public final int size() {
    return this.size;
  }

  @Override
  public final String toString() {
    return this.stringForm();
  }

  public final int computeHashCode() {
    // The hash and the string form both come from the delegate map, so two instances with equal
    // delegates hash alike.
    return this.delegate.hashCode();
  }

  public final Collection createValues() {
    MultimapValues values = new MultimapValues(this);
    return values;
  }

  public final String stringForm() {
    return this.delegate.toString();
  }
}
