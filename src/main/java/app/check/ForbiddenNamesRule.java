/*
 * Checks a module's device feature targeting against the features a device spec lists. The spec's
 * features are copied into an immutable set once, at construction, and a targeting list is allowed
 * only when every name derived from it is in that set.
 */
package app.check;

import java.util.stream.Stream;

import com.android.bundle.Devices;
import com.android.bundle.Targeting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import app.mapping.NameMapper;
import app.mapping.ValueMapper;

public final class ForbiddenNamesRule extends RuleBase {
	public final ImmutableSet<String> names;

	public ForbiddenNamesRule(Devices.DeviceSpec spec) {
		super(spec);
		// Copying into a set drops duplicate features, and isAllowed then tests membership against
		// it.
		this.names = ImmutableSet.copyOf(spec.getDeviceFeaturesList());
	}

	@Override
	public final void checkItem(Object o) {
		ImmutableList item = (ImmutableList) o;
	}

	@Override
	public final Object getConfigValue(Targeting.ModuleTargeting config) {
		return ImmutableList.copyOf(config.getDeviceFeatureTargetingList());
	}

	@Override
	public final boolean isEnabled() {
		// Enabled depends on the spec's features, not on the names field built from them.
		return !spec.getDeviceFeaturesList().isEmpty();
	}

	@Override
	public final boolean isAllowed(Object o) {
		Stream stream = ((ImmutableList) o).stream().map(new ValueMapper(6)).map(new NameMapper(9)).filter(new FeatureNamePredicate());
		// An empty difference means every derived name is listed, so an empty targeting list
		// passes. For example, with names {a, b}, derived {a} is allowed and derived {a, c} is
		// rejected.
		return Sets.difference((ImmutableSet) stream.collect(ImmutableSet.toImmutableSet()), names).isEmpty();
	}
}
