/*
 * Applies one frame step chosen by variant. Variant 0 builds a Result for the stored TypeStore,
 * records it on that store, then hands a TaskDispatcher for that result to each of the frame's
 * workers. Any other variant passes the store to frame.handle.
 */
package model;

import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import core.ApplyBase;
import core.Environment;
import app.dispatch3.TaskDispatcher;

public final class ApplyTask extends ApplyBase {

	public final int variant;
	public final TypeStore type;

	public ApplyTask(TypeStore type, int variant) {
		this.variant = variant;
		this.type = type;
	}

	@Override
	public final void apply(Frame frame) {
		switch(variant) {
		default: frame.handle(type); break;
		case 0:{
			ResolveContext ctx = frame.context;
			Environment environment = ctx.environment;
			Result result = frame.resultFactory.create(ctx, type, frame, environment);
			// The result is recorded on the store before any worker receives the dispatcher.
			type.record(result);
			frame.workers.forEach(new TaskDispatcher(25, frame, type, result));
		}	break;
		}
	}
}
