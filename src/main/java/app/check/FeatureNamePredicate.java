package app.check;

import java.util.function.Predicate;

/** Keeps every device feature name except the OpenGL ES version pseudo-feature. */
public final class FeatureNamePredicate implements Predicate {

	@Override
	public boolean test(Object o) {
		// The match is case sensitive, and a null name throws.
		return !((String) o).equals("android.hardware.opengles.version");
	}
}
