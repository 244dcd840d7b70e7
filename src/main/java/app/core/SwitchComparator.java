/*
 * Comparator whose rule is chosen by kind, with data holding that rule's context. Kind 0 orders
 * element holders by a sort key, then a secondary order, then their text arrays line by line. Kind
 * 1 compares keyed items by key. Kind 2 compares pair-node values through the owner's ordering.
 * Kind 3 ranks candidates. Any other kind, including the 4 built in case 0, compares arrays
 * element by element.
 */
package app.core;

import java.util.Comparator;

public final class SwitchComparator implements Comparator
{
    public final int kind;
    public final Object data;

    public SwitchComparator(int kind, Object data)
    {
        this.kind = kind;
        this.data = data;
    }

    public final int compare(Object t1, Object t2)
    {
        int kind = this.kind;
        Object data = this.data;
        switch(kind)
        {
            case 0:
                SortContext context = (SortContext) data;
                analysis.types.Holder lhs = (analysis.types.ElementHolder) t1;
                analysis.types.Holder rhs = (analysis.types.ElementHolder) t2;

                context.getClass();
                // The whole comparator chain is rebuilt on each call from the sort context.
                Comparator comparator = Comparator.comparing(new app.filter.SortKeyFunction(28, context)).thenComparing(new SecondaryOrder(8));
                analysis.types.KeyFunction textExtractor = new analysis.types.KeyFunction(24);
                analysis.types.ElementComparator lineComparator = new analysis.types.ElementComparator(1, context);
                // kind 4 compares the extracted arrays element by element
                Comparator<analysis.types.Element> completeComparator = comparator.thenComparing(textExtractor, new SwitchComparator(4, lineComparator));
                return completeComparator.compare((analysis.types.Element) lhs.entry.value, (analysis.types.Element) rhs.entry.value);

            case 1:
                return ((KeyOrdering)data).order.compareKeys(((analysis.types.KeyedItem)t1).key, ((analysis.types.KeyedItem)t2).key);

            case 2:
                SecondPass pass = (SecondPass) data;
                Object fr = ((analysis.types.PairNode)t1).value;
                Object sr = ((analysis.types.PairNode)t2).value;

                pass.getClass();
                return pass.owner.ordering.compareSecond((analysis.types.Ordered)fr, (analysis.types.Ordered)sr);

            case 3:
                PriorityOrder order = (PriorityOrder) this.data;
                analysis.types.Ranking.Candidate r1 = (analysis.types.Ranking.Candidate) t1;
                analysis.types.Ranking.Candidate r2 = (analysis.types.Ranking.Candidate) t2;

                order.getClass();
                Target firstTarget = r1.first;
                PriorityTable priority = order.priorities;
                // Candidates sort by ascending priority of first, then by descending priority of
                // second (the arguments are swapped), then by ascending index. E.g. with equal
                // first priorities, second priorities 2 and 5 put the 5 first.
                int cmp = Integer.compare((priority).priorityOf(firstTarget), (priority).priorityOf(r2.first));

                if (cmp == 0) {
                    Target secondTarget = r1.second;
                    cmp = Integer.compare((priority).priorityOf(r2.second), (priority).priorityOf(secondTarget));
                    if (cmp == 0) {
                        return Integer.compare(r1.index, r2.index);
                    }
                }
                return cmp;

            default:
                Comparator<Object> ec = (Comparator) data;
                Object[] a = (Object[]) t1;
                Object[] b = (Object[]) t2;
                // Shorter arrays come first. Elements are compared only when the lengths match,
                // stopping at the first difference; e.g. {a} sorts before {a,b} whatever the
                // elements.
                int lenCmp = Integer.compare(a.length, b.length);
                for(int i = 0; i < a.length && lenCmp == 0; ++i)
                {
                    lenCmp = ec.compare(a[i], b[i]);
                }

                return lenCmp;
        }

    }
}
