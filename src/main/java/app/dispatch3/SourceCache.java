/*
 * Holds a list of PatternRule values next to a new empty HashMap; both fields are final, but the
 * map's contents can change.
 */
package app.dispatch3;

import java.util.HashMap;

import app.bundle.PatternRule;
import collect.TagKeyList;

public final class SourceCache {
	public final TagKeyList<PatternRule> source;
	public final HashMap cache;

	public SourceCache(TagKeyList<PatternRule> list) {
		this.cache = new HashMap();
		this.source = list;
	}

}
