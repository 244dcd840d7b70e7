package app.core;

import java.util.Set;

public final class PlaceholderNode2 extends Instruction {

	public final int placeholderIndex;
	public final boolean nullable;

	public PlaceholderNode2(Context2 nodeContext, int index, boolean isNullable) {
		super(nodeContext);
		placeholderIndex = index;
		nullable = isNullable;
	}
	@Override
	public final boolean isStatic(Set instructions) {
		// Static exactly when created nullable, whatever the set.
		return this.nullable;
	}
	@Override
	public final void acceptVisitor(Emitter emitter, Sink sink) {
	}
	@Override
	public final model.ValueWriter createWriter(model.AnalysisContext analysisContext, WriterOptions options) {
		// A placeholder has no value writer; asking for one always throws.
		throw new FlowException();
	}
	@Override
	public final void emitCode(Listener listener) {
		// The context's slots are skipped before emitting, so later offsets account for them.
		listener.offset += this.context.slotCount();
		listener.emitPlaceholder(this, new PlaceholderInsn(this));
	}
	@Override
	public final boolean isTerminal() {
		return true;
	}
	@Override
	public final int getKind() {
		return 5;
	}
	@Override
	public final boolean isEquivalentTo(Instruction other) {
		other.getClass();
		// Any two placeholders are equivalent, regardless of index or nullability.
		return other instanceof PlaceholderNode2;
	}
	@Override
	public final boolean isResolvable(model.AnalysisContext analysisContext, model.ResolveScope scope) {
		return false;
	}
	@Override
	public final void collectReferences(Visitor3 visitor) {
		// Only null-checks the visitor; a placeholder adds no references.
		visitor.getClass();
	}
	@Override
	public final AccessResult checkAccess(model.AnalysisContext analysisContext, FlowGraph flowGraph) {
		return AccessResult.INVALID;
	}
	@Override
	public final TypeValue getValueType(model.AnalysisContext analysisContext) {
		return this.context.typeValue();
	}
	@Override
	public final PlaceholderNode2 asPlaceholder() {
		return this;
	}

	@Override
	public final int getMaxArity() {
		return 65535;
	}
	@Override
	public final int getMinArity() {
		return 0;
	}

}
