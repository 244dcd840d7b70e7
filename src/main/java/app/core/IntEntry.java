/*
 * An int-keyed map entry whose count is its key; equality and hashing treat the value by identity
 * rather than by equals.
 */
package app.core;

import java.util.Map;

/** A basic implementation of an entry.
 *
 */

public class IntEntry implements CountEntry {

	/**
	 * Also returned unboxed by getCount and intKey; getKey boxes it.
	 */
	public int key;
	public Object value;

	public IntEntry(final int key, final Object value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public final int getCount() {
		return this.key;
	}

	/** The key without boxing. */
	public final int intKey() {
		return this.key;
	}



	@Override
	public boolean equals (final Object o) {
		if (!(o instanceof Map.Entry)) return false;
		final Map.Entry e = (Map.Entry)o;
		// Matches only a Map.Entry with an Integer key of the same int and the very same value
		// object; an entry holding an equal but distinct value, or a Long key, never matches.
		return (e.getKey() != null && e.getKey() instanceof Integer && (key == ((Integer)e.getKey()).intValue()) && (value == e.getValue()));
	}

	@Override
	public final Object getKey() {
		return Integer.valueOf(key);
	}

	@Override
	public final Object getValue() {
		return value;
	}

	@Override
	public int hashCode () {
		// identityHashCode fits the == comparison in equals; a null value contributes 0, so the
		// hash is then just the key.
		return key ^ (value == null ? 0 : System.identityHashCode(value));
	}

	@Override
	public Object setValue (final Object v) {
		// The value cannot be changed through Map.Entry; it stays as constructed unless the public
		// field is assigned.
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString () {
		return key + "->" + value;
	}
}
