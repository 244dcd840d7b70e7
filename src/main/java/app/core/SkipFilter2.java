/*
 * A filter for a class type, built with the value 1, that accepts no candidate and reports itself
 * as terminal.
 */
package app.core;

import analysis.types.ClassType;

public final class SkipFilter2 extends FilterBase {
	public SkipFilter2(ClassType type) {
		super(type, 1);
	}

	@Override
	public final boolean accepts(Candidate c) {
		return false;
	}

	@Override
	public final boolean isTerminal() {
		return true;
	}
}
