/*
 * Tracks seen objects, and runs registered listeners the first time each object is added.
 */
package model;

import core.CaseListener;
import app.core.Codec;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public final class SeenSet {

	public final Set seen;
	public final IdentityHashMap listeners;

	/**
	 * The listeners run only when the add succeeds, so adding the same object a second time
	 * returns false and runs nothing.
	 */
	public boolean addOnce(Object val) {
		boolean added = this.seen.add(val);
		if(added == false)
			return false;
		((List)listeners.getOrDefault(val,
				Collections.emptyList())).forEach(new CaseListener(18));
		return true;
	}

	public boolean contains(Object val) {
		Set seen = this.seen;
		return seen.contains(val);
	}

	public SeenSet() {
		this.seen = Codec.newIdentitySet();
		// Listener lookup uses reference identity, not equals.
		this.listeners = new IdentityHashMap<>();
	}
}
