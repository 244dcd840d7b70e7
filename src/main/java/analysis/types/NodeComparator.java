/*
 * Comparator whose ordering is chosen by mode, with context supplying what that ordering needs.
 * Mode 0 orders FieldDefs by their FieldRefs through Checks. Mode 1 orders Positioned items by
 * descending position in an OutputMode. Mode 2 orders Candidates by their target types with the
 * SortContext's type comparator. Any other mode orders TypeParameters by the names a Map gives
 * them.
 */
package analysis.types;

import app.core.Checks;
import app.core.KeyComparator;
import app.core.MemberDef;
import app.core.OutputMode;
import app.core.Positioned;
import app.core.SortContext;
import java.util.Comparator;
import java.util.Map;

public final class NodeComparator implements Comparator {
    public final Object context;

    public NodeComparator(int mode, Object context) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0: {
                Checks checks = (Checks) this.context;
                MemberDef n1 = (FieldDef) a;
                MemberDef n2 = (FieldDef) b;
                FieldRef e1 = (FieldRef) n1.reference;
                FieldRef e2 = (FieldRef) n2.reference;
                // getClass throws NullPointerException early when the first FieldDef has no
                // reference.
                e1.getClass();
                return checks.compare(e1, e2);
            }
            case 1: {
                // Descending by position.
                OutputMode output = (OutputMode) this.context;
                Positioned token1 = (Positioned) a;
                Positioned token2 = (Positioned) b;
                long pos1 = token2.positionIn(output);
                // The arguments are swapped on purpose. With a at position 10 and b at 3, the call
                // is Long.compare(3, 10), which is negative, so a sorts first.
                return Long.compare(pos1, token1.positionIn(output));
            }
            case 2:
                SortContext sortContext = (SortContext) this.context;
                Candidate node = (Candidate) a;
                Candidate other = (Candidate) b;
                // getClass only makes a null SortContext fail early; the first target type is
                // checked the same way further down.
                sortContext.getClass();
                ClassType leftType = node.target.type;
                ClassType rightType = other.target.type;
                KeyComparator cmp = sortContext.options.typeComparator;
                leftType.getClass();
                return cmp.compare(leftType, rightType);
            default:
                // Names without a dot sort first; otherwise the part before the last dot decides first.
                Map qualifierMap = (Map) this.context;
                TypeParameter typeParam1 = (TypeParameter) a;
                TypeParameter typeParam2 = (TypeParameter) b;
                // A TypeParameter missing from the map gives a null name, and lastIndexOf then
                // throws NullPointerException.
                String qualifier1 = (String) qualifierMap.get(typeParam1);
                String qualifier2 = (String) qualifierMap.get(typeParam2);
                // 46 is the char code of '.', so each index marks the last dot.
                int index1 = qualifier1.lastIndexOf(46);
                int index2 = qualifier2.lastIndexOf(46);
                // For a.b.X against a.c.Y the prefixes a.b and a.c decide the order. When the
                // prefixes are equal, or when neither name has a dot, the whole strings are
                // compared.
                if (index1 != -1 || index2 != -1) {
                    if (index1 == -1) {
                        return -1;
                    }

                    if (index2 == -1) {
                        return 1;
                    }

                    int comparison = qualifier1.substring(0, index1).compareTo(qualifier2.substring(0, index2));
                    if (comparison != 0) {
                        return comparison;
                    }
                }

                return qualifier1.compareTo(qualifier2);
        }
    }

    public final int mode;
}
