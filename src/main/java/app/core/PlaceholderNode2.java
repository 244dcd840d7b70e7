/*
 * A placeholder lookup node that carries an index and a nullable flag, emits no code and defines
 * no writer. During dex building it only reserves its output slots and records a NodeEvent. It is
 * equivalent to any other PlaceholderNode2, whatever its index or flag.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.MethodDefinition;
import analysis.types.ResolveContext;
import java.util.Set;

public final class PlaceholderNode2 extends LookupKey {

	public final int placeholderIndex;
	public final boolean nullable;

	public PlaceholderNode2(Context2 nodeContext, int index, boolean isNullable) {
		super(nodeContext);
		placeholderIndex = index;
		nullable = isNullable;
	}
	/**
	 * The instruction set is ignored, so the answer depends only on the nullable flag given at
	 * construction.
	 */
	public final boolean isStatic(Set instructions) {
		return this.nullable;
	}
	@Override
	public final void emit(Emitter emitter, Sink sink) {
	}
	/**
	 * Every call throws FlowException, so callers must not request a writer for a placeholder.
	 */
	public final ClassType createWriter(ResolveContext analysisContext, WriterOptions options) {
		throw new FlowException();
	}
	@Override
	public final void buildDex(Listener listener) {
		// The listener offset moves past the output value's slots before the event is recorded, so
		// later nodes are placed after them.
		listener.offset += this.outValue.slotCount();
		listener.add(this, new NodeEvent(this));
	}
	@Override
	public final boolean isTerminal() {
		return true;
	}
	@Override
	public final int opcode() {
		return 5;
	}
	@Override
	public final boolean isEquivalentTo(LookupKey other) {
		// A null argument throws NullPointerException here. Index and nullable are not compared,
		// so placeholders 0 and 3 count as equivalent.
		other.getClass();
		return other instanceof PlaceholderNode2;
	}
	@Override
	public final boolean triggersClassInit(ResolveContext analysisContext, MethodDefinition scope) {
		return false;
	}
	@Override
	public final void visit(Visitor3 visitor) {
		visitor.getClass();
	}
	public final AccessResult checkAccess(ResolveContext analysisContext, FlowGraph flowGraph) {
		// Every access check fails, whatever the context or graph.
		return AccessResult.INVALID;
	}
	public final TypeValue getValueType(ResolveContext analysisContext) {
		return this.outValue.typeValue();
	}
	public final PlaceholderNode2 asPlaceholder() {
		return this;
	}

	@Override
	public final int maxOutValueRegister() {
		return 65535;
	}
	@Override
	public final int maxInValueRegister() {
		return 0;
	}

}
