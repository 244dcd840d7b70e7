package app.check;

import java.util.stream.Stream;

import s5.a5_2;
import s5.i1_2;
import s5.w_2;
import s5.y1_2;

import app.mapping.NameMapper;
import app.mapping.ValueMapper;
import app.proto.Envelope;
import app.proto.RuleSpec;

public final class ForbiddenNamesRule extends RuleBase {
	public final y1_2<String> names;

	public ForbiddenNamesRule(RuleSpec.Builder spec) {
		super(spec);
		this.names = y1_2.q(spec.names);
	}

	@Override
	public final void checkItem(Object o) {
		i1_2 item = (i1_2) o;
	}

	@Override
	public final Object getConfigValue(Envelope.ConfigMessage config) {
		return i1_2.q(config.tags);
	}

	@Override
	public final boolean isEnabled() {
		// Enabled depends on spec.names, not on the names field built from it.
		return !spec.names.isEmpty();
	}

	@Override
	public final boolean isAllowed(Object o) {
		// Values are mapped twice, and the OpenGL ES version name is then removed, so it never
		// counts against names.
		Stream stream = ((i1_2) o).stream().map(new ValueMapper(6)).map(new NameMapper(9)).filter(new ManifestPredicate(0));
		// Static read only makes sure the set class is initialized.
		int ignored = y1_2.w;
		return a5_2.a((y1_2) stream.collect(w_2.b), names).isEmpty();
	}
}
