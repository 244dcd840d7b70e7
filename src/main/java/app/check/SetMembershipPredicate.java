/*
 * Tests elements against one captured ItemSet, with kind choosing which part of the element is
 * looked up; kind 3 negates membership for module items.
 */
package app.check;

import java.util.Comparator;
import java.util.function.Predicate;

import apksig.Entry;
import apksig.ModuleContext;
import apksig.ModuleItem;

import app.attributes.AttributeGroup;
import app.collect.ItemSet;
import app.config.Orders;
import app.wire.Messages;

/** Membership and ordering tests against {@code set}, selected by {@code kind}. */
public final class SetMembershipPredicate implements Predicate {
    public final ItemSet set;
    public final int  kind;

    public SetMembershipPredicate(int kind, ItemSet set) {
        this.kind = kind;
        this.set  = set;
    }

    @Override
    public boolean test(Object object) {
        switch (kind) {
            case 0: {
                ItemSet it = (ItemSet) object;
                // Ordering rather than membership: true when the captured set compares greater
                // than the tested set under Orders.NATURAL. PairPredicate kind 0 uses this to
                // require that a candidate outranks each app ABI set.
                return ((Comparator) Orders.NATURAL).compare(set, it) > 0;
            }
            case 1:
                return set.contains(((Messages.Envelope2) object).getValue());
            case 2: {
                ModuleItem name = (ModuleItem) object;
                AttributeGroup group = ModuleContext.GROUP;
                return set.contains(name.getManifest());
            }
            case 3:
                // Negated: true for module items the set does not contain.
                return !set.contains((ModuleItem) object);
            case 4:
                return set.contains((Entry) object);
            case 5:
                return set.contains((Messages.NestedMessage) object);
            default: {
                ModuleItem item = (ModuleItem) object;
                // Unlike kind 2, the default looks up the manifest's string form, so only string
                // members of the set can match.
                return set.contains(item.getManifest().toString());
            }
        }
    }
}
