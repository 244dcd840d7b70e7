package app.check;

import java.util.Collections;

import app.proto.Envelope;

public final class SharedLibraryRule extends RuleBase {

	@Override
	public final void checkItem(Object o) {
		Envelope.StringBag sharedValue = (Envelope.StringBag) o;
	}

	@Override
	public final Object getConfigValue(Envelope.ConfigMessage config) {
		return config.getSharedLibraries();
	}

	@Override
	public final boolean isEnabled() {
		// Always enabled, so every config value goes through isAllowed.
		return true;
	}

	@Override
	public final boolean isAllowed(Object o) {
		Envelope.StringBag s = (Envelope.StringBag) o;
		// An unset bag always passes; otherwise at least one of its values must appear in
		// spec.libraries.
		return s.equals(Envelope.StringBag.DEFAULT_INSTANCE)
		|| !Collections.disjoint(
				s.values,
				spec.libraries);
	}

	protected SharedLibraryRule() {
		super(null);
	}
}
