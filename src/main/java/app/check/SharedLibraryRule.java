package app.check;

import java.util.Collections;

import com.android.bundle.Devices;
import com.android.bundle.Targeting;

public final class SharedLibraryRule extends RuleBase {

	@Override
	public final void checkItem(Object o) {
		Targeting.DeviceGroupModuleTargeting sharedValue = (Targeting.DeviceGroupModuleTargeting) o;
	}

	@Override
	public final Object getConfigValue(Targeting.ModuleTargeting config) {
		return config.getDeviceGroupTargeting();
	}

	@Override
	public final boolean isEnabled() {
		// Always enabled, so every config value goes through isAllowed.
		return true;
	}

	@Override
	public final boolean isAllowed(Object o) {
		Targeting.DeviceGroupModuleTargeting s = (Targeting.DeviceGroupModuleTargeting) o;
		// An unset targeting always passes; otherwise at least one of its groups must be a device
		// group of the spec.
		return s.equals(Targeting.DeviceGroupModuleTargeting.getDefaultInstance())
		|| !Collections.disjoint(
				s.getValueList(),
				spec.getDeviceGroupsList());
	}

	public SharedLibraryRule(Devices.DeviceSpec spec) {
		super(spec);
	}
}
