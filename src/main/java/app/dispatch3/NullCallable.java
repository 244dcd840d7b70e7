/*
 * Callable whose call always returns null and does nothing else.
 */
package app.dispatch3;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
	public NullCallable() {
	}

	@Override
	public final Object call() {
		return null;
	}
}
