package analysis.types;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gathers dispatch targets: methods keyed by their reference (a method added twice is kept once),
 * lambda targets, and lambda instances without a known target.
 */
public final class ResultCollector {
    public final Map<MethodRef, Lookup> entries = new LinkedHashMap<>();
    public final List<Target> primary = new ArrayList<>();
    public final List<Object> secondary = new ArrayList<>();
    public int priority;

    public void add(Lookup lookup) {
        entries.put(lookup.head().member.key, lookup);
    }
}
