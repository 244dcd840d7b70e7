/*
 * The default resolve casts the implementor to FlowGraph and calls its two-argument resolve with
 * null first.
 */
package app.core;

public interface Resolver {
	default Processor resolve(LookupKey key) {
		return ((FlowGraph) this).resolve(null, key);
	}
}
