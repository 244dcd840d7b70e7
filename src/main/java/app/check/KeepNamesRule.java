package app.check;

import java.util.stream.Stream;

import s5.a5_2;
import s5.w_2;
import s5.y1_2;

import app.mapping.EntryMapper;
import app.proto.Envelope;
import app.proto.RuleSpec;

public final class KeepNamesRule extends RuleBase {
	public final y1_2<String> names;

	public KeepNamesRule(RuleSpec.Builder spec) {
		super(spec);
		// Names are built once here from spec.entries, so later changes to the spec are not seen.
		Stream stream = spec.entries.stream().map(new EntryMapper(13));
		// Static read only makes sure the set class is initialized.
		int ignored = y1_2.w;
		this.names = (y1_2) stream.collect(w_2.b);
	}

	@Override
	public final void checkItem(Object o) {
		Envelope.Body item = (Envelope.Body) o;
	}

	@Override
	public final Object getManifestValue(Envelope.ModuleManifest masterManifest) {
		return masterManifest.getBody();
	}


	@Override
	public final Object getDefaultValue(Envelope.ModuleConfig config) {
		return Envelope.Body.DEFAULT_INSTANCE;
	}


	@Override
	public final boolean isEnabled() {
		// Enabled only when the mapping yielded at least one name.
		return !names.isEmpty();
	}


	@Override
	public final boolean isAllowed(Object o) {
		Envelope.Body item = (Envelope.Body) o;
		// The default body always passes.
		if (item.equals(Envelope.Body.DEFAULT_INSTANCE)) {
			return true;
		}

	    y1_2<String> bodyContent;
	    // When includes are present, entries are not consulted at all.
	    if (item.includes.size() > 0) {
	      bodyContent = y1_2.q(item.includes);
	      return !a5_2.e(bodyContent, names).isEmpty();
	    } else {
	      bodyContent = y1_2.q(item.entries);
	      // Allowed only when entries lack at least one name; entries that hold every name are
	      // rejected.
	      return !bodyContent.containsAll(names);
	    }
	}
}
