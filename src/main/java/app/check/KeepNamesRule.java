package app.check;

import java.util.stream.Stream;

import com.android.bundle.Devices;
import com.android.bundle.Targeting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import app.mapping.EntryMapper;

public final class KeepNamesRule extends RuleBase {
	public final ImmutableSet<String> names;

	public KeepNamesRule(Devices.DeviceSpec spec) {
		super(spec);
		// Names are the languages of the spec's locales, built once here.
		Stream stream = spec.getSupportedLocalesList().stream().map(new EntryMapper(13));
		this.names = (ImmutableSet) stream.collect(ImmutableSet.toImmutableSet());
	}

	@Override
	public final void checkItem(Object o) {
		Targeting.LanguageTargeting item = (Targeting.LanguageTargeting) o;
	}

	@Override
	public final Object getManifestValue(Targeting.ApkTargeting masterManifest) {
		return masterManifest.getLanguageTargeting();
	}


	@Override
	public final Object getDefaultValue(Targeting.VariantTargeting config) {
		return Targeting.LanguageTargeting.getDefaultInstance();
	}


	@Override
	public final boolean isEnabled() {
		// Enabled only when the mapping yielded at least one name.
		return !names.isEmpty();
	}


	@Override
	public final boolean isAllowed(Object o) {
		Targeting.LanguageTargeting item = (Targeting.LanguageTargeting) o;
		// The default targeting always passes.
		if (item.equals(Targeting.LanguageTargeting.getDefaultInstance())) {
			return true;
		}

	    ImmutableSet<String> bodyContent;
	    // When values are present, alternatives are not consulted at all.
	    if (item.getValueCount() > 0) {
	      bodyContent = ImmutableSet.copyOf(item.getValueList());
	      return !Sets.intersection(bodyContent, names).isEmpty();
	    } else {
	      bodyContent = ImmutableSet.copyOf(item.getAlternativesList());
	      // Allowed only when alternatives lack at least one name; alternatives that hold every
	      // name are rejected.
	      return !bodyContent.containsAll(names);
	    }
	}
}
