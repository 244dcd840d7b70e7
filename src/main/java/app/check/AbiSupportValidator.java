/*
 * Decides whether an app's ABI architecture sets fit a device. getDeviceAbis maps the inherited
 * spec items into the device's ABI set, and each app set is tested with SetContainsPredicate for
 * being contained in it. checkItem throws a ValidationError naming both sets when no app set fits.
 * isAllowed returns false in that case, and also rejects when an extra set fits as well and ranks
 * above every app set (PairPredicate kind 0). A detail equal to Envelope.Detail.DEFAULT skips both
 * checks, and the rule counts as enabled only while spec has items.
 */
package app.check;

import java.util.Collection;
import java.util.stream.Collector;
import java.util.stream.Stream;

import app.collect.ItemCollectors;
import app.collect.ItemSet;
import app.collect.StreamUtil;
import app.errors.ManifestErrorBuilder;
import app.errors.ValidationError;
import app.dispatch2.ResourceMapper;
import app.dispatch2.SwitchFunction;
import app.dispatch2.ValueExtractor;
import app.proto.Envelope;

public final class AbiSupportValidator extends RuleBase {

    /**
     * Static and independent of spec: maps each item of the group with ResourceMapper kind 14 and
     * gathers the results through ItemCollectors.TO_SET.
     */
    public static ItemSet collectAppAbis(Envelope.Group group) {
        Stream stream = group.items.stream()
                .map(new ResourceMapper(14));
        int version = ItemSet.VERSION;
        return (ItemSet) stream.collect(ItemCollectors.TO_SET);
    }

    // Throws when no ABI set of the app is contained in the device ABIs.
    @Override
    public void checkItem(Object presentArchitectures) {
        Envelope.Detail org = (Envelope.Detail) presentArchitectures;
        // A detail equal to Envelope.Detail.DEFAULT builds no sets, so it never reaches the error.
        if (!(org.equals(Envelope.Detail.DEFAULT))) {
            // App ABI sets come from both the items (SwitchFunction kind 12) and the extras
            // (ValueExtractor kind 15). isAllowed instead maps only the items, with another
            // mapper, and judges the extras separately.
            Stream appAbis = StreamUtil.concat(org.items.stream()
                .map(new SwitchFunction(12)), org.extras.stream()
                .map(new ValueExtractor(15)));
            int version = ItemSet.VERSION;
            Collection appAbis1 = (ItemSet) appAbis.collect(ItemCollectors.TO_SET);
            ItemSet<Envelope.Scalar.Bound> appAbis2 = getDeviceAbis();
            // SetContainsPredicate kind 1 tests deviceAbis.containsAll(appSet). For example,
            // device {a, b} with app sets [{b}, {c}] passes because {b} fits, while app sets [{c}]
            // alone throw.
            if (appAbis1.stream().noneMatch(new SetContainsPredicate(1, appAbis2))) {
                ManifestErrorBuilder e = ValidationError.builder();
                // Both sets go into the message in their string form, device first, so the
                // mismatch is visible without a debugger.
                e.message = String.format("No set of ABI architectures that the app supports is contained in the ABI architecture set of the device. Device ABIs: %s, app ABIs: %s.", appAbis2, appAbis1);
                throw (ValidationError) e.build();
            }
        }
    }

    /**
     * FilterPredicate kind 0 calls this before isEnabled, so it runs even while the rule is
     * inactive.
     */
    @Override
    public Object getManifestValue(Envelope.Record recs) {
        return recs.getValue();
    }

    /**
     * Returns the secondary value of the config message unchanged.
     */
    @Override
    public Object getDefaultValue(Envelope.ConfigMessage eg) {
        return eg.getSecondary();
    }

    /**
     * With no spec items the rule is inactive, and FilterPredicate kind 0 then accepts every entry
     * without calling isAllowed.
     */
    @Override
    public boolean isEnabled() {
        return !spec.items.isEmpty();
    }

    /**
     * Returns true for DEFAULT. Otherwise it needs at least one app set inside the device ABIs,
     * and no extra set that also fits and outranks all app sets.
     */
    @Override
    public boolean isAllowed(Object organization) {
        Envelope.Detail org = (Envelope.Detail) organization;
        if (!(org.equals(Envelope.Detail.DEFAULT))) {
            Stream stream = org.items.stream()
                .map(new ValueExtractor(14));
            int version = ItemSet.VERSION;
            Collector collector = ItemCollectors.TO_SET;
            Collection appAbis = (ItemSet) stream.collect(collector);
            ItemSet<Envelope.Scalar.Bound> deviceAbis = getDeviceAbis();
            // Enters only when some app set is a subset of the device ABIs; otherwise it falls
            // through to return false.
            if (!appAbis.stream().noneMatch(new SetContainsPredicate(0, deviceAbis))) {
                // Extras are mapped with SwitchFunction kind 10. An extra set that fits the device
                // and compares above every app set under Orders.NATURAL makes noneMatch false and
                // rejects the detail.
                return ((ItemSet) org.extras.stream()
                    .map(new SwitchFunction(10)).collect(collector))
                    .stream().noneMatch(new PairPredicate(deviceAbis, 0, appAbis));
            }
            return false;
        }
        return true;
    }

    /**
     * Rebuilt from spec on every call through SwitchFunction kind 11, so checkItem and isAllowed
     * always see the current spec items.
     */
    public final ItemSet<Envelope.Scalar.Bound> getDeviceAbis() {
        Stream stream = spec.items.stream()
                .map(new SwitchFunction(11));
        int version = ItemSet.VERSION;
        return (ItemSet) stream.collect(ItemCollectors.TO_SET);
    }

    /**
     * Passes null to RuleBase. isEnabled and getDeviceAbis dereference spec, so spec must be
     * non-null before either runs.
     */
    protected AbiSupportValidator() {
        super(null);
    }
}
