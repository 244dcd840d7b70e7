/*
 * Consumer that casts each accepted object to ModuleItem and passes it to the held
 * ModuleCollector's add.
 */
package app.dispatch3;

import java.util.function.Consumer;

import apksig.ModuleItem;

public final class ActionConsumer implements Consumer {
	public final ModuleCollector handler;
	public final int mode;

	public ActionConsumer(ModuleCollector h, int i) {
		this.mode = i;
		this.handler = h;
	}

	@Override
	public final void accept(Object arg) {
		switch (mode) {
			default:
				// An argument that is not a ModuleItem fails here with ClassCastException.
				handler.add((ModuleItem) arg);
				break;
		}
	}
}
