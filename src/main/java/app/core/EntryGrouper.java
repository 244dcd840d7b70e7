/*
 * Groups analysis symbols by their owning class type into an immutable grouped value, and builds
 * visitors over a grouper. groupByKey walks the queue once, collecting each symbol into a list
 * under its owner. It then copies every list into an immutable sequence, freezes the map and
 * counts the total number of values. Subclasses supply the items and the per-type visiting.
 */
package app.core;

import collect.MapBuilder;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import common.MathUtil;

public abstract class EntryGrouper {
    public final analysis.types.AnalysisContext context;

    public EntryGrouper(analysis.types.AnalysisContext context) {
        this.context = context;
    }

    public static Grouping groupByKey(analysis.types.AnalysisContext context, ConcurrentLinkedQueue source) {
        int hash = GroupingDefaults.initialValue;
        // LinkedHashMap keeps owners in order of first appearance: for a, b, c with owners X, Y, X
        // the result is X=[a, c], Y=[b] with total 3.
        LinkedHashMap map = new LinkedHashMap();
        // The queue's iterator is weakly consistent, so symbols added concurrently may or may not
        // be seen.
        for (analysis.types.Symbol symbol : (ConcurrentLinkedQueue<analysis.types.Symbol>) source) {
            analysis.types.ClassType key = symbol.owner;
            MathUtil.checkEntryNotNull(key, symbol);
            Collection group = (Collection) map.get(key);
            if (group == null) {
                group = new ArrayList();
                map.put(key, group);
            }
            group.add(symbol);
        }

        Collection entries = map.entrySet();
        GroupedValues grouped;
        // An empty queue yields the shared empty instance instead of a built map.
        if (entries.isEmpty()) {
            grouped = EmptyGroupedValues.INSTANCE;
        } else {
            MapBuilder builder = new MapBuilder(entries.size());
            int total = 0;
            for (Map.Entry entry : (Collection<Map.Entry>) entries) {
                Object groupKey = entry.getKey();
                AbstractCollection values = ImmutableSeq.copyOf((Collection) entry.getValue());
                if (!values.isEmpty()) {
                    builder.put(groupKey, values);
                    total += values.size();
                }
            }
            BaseMapView frozen = builder.build();
            grouped = new GroupedValues(total, frozen);
        }

        return new Grouping(context, grouped);
    }

    public GroupVisitor newVisitor(VisitCallback task) {
        return new GroupVisitor(context, this, task);
    }

    public abstract Collection items();

    public abstract void visitType(analysis.types.ClassType type, TypeVisitor visitor);
}
