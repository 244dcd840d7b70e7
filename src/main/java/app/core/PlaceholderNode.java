/*
 * Final Checks subclass whose constructor always passes zero upward.
 */
package app.core;

public final class PlaceholderNode extends Checks {

	protected PlaceholderNode() {
		super(0);
	}

}
