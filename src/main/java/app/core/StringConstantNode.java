/*
 * An IR node for a string constant. emit hands it to the sink, and buildDex allocates a register
 * for the result and emits a ConstString. The value counts as malformed when rendering it fails
 * with a UTFDataFormatException cause. computeResult and checkAccess both use that check.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.MethodDefinition;
import analysis.types.Node2;
import analysis.types.ResolveContext;
import java.io.UTFDataFormatException;

public final class StringConstantNode extends ValueNode {

	public final Node2 constantType;

	public StringConstantNode(Context2 nodeContext, Node2 value) {
		super(nodeContext);
		constantType = value;
	}
	@Override
	public final void emit(Emitter emitter, Sink sink) {
		sink.visitStringConstant(this, emitter);
	}
	public final ClassType createWriter(ResolveContext analysisContext, WriterOptions options) {
		return analysisContext.types.stringType;
	}
	@Override
	public final void buildDex(Listener listener) {
		Context2 currentContext;
		// A register is allocated for the output value at this node's position, and the
		// ConstString writes the constant into it.
		int register = listener.allocate(position, currentContext = outValue);
		listener.add(this, new app.dex.ConstString(register, constantType));
	}
	@Override
	public final boolean isConstant() {
		return true;
	}
	public final boolean isLiteral() {
		return true;
	}
	@Override
	public final int opcode() {
		return 16;
	}
	@Override
	public final boolean isEquivalentTo(LookupKey other) {
		other.getClass();
		// Constants are compared by reference (==), not equals, so two equal but distinct constant
		// objects are not equivalent.
		return (other instanceof StringConstantNode) && other.asStringConstant().constantType == constantType;
	}
	/**
	 * Only a RuntimeException caused by UTFDataFormatException counts as malformed; any other
	 * runtime exception is rethrown to the caller.
	 */
	public final boolean isMalformed() {
		try {
			this.constantType.toString();
			return false;
		} catch (RuntimeException e) {
			if (!(e.getCause() instanceof UTFDataFormatException)) {
				throw e;
			}

			return true;
		}
	}
	public final TypeValue getValueType(ResolveContext analysisContext) {
		return TypeValue.of(analysisContext, SlotKey2.REFERENCE);
	}
	@Override
	public final AbstractValue computeResult(ResolveContext analysisContext, MethodDefinition scope) {
		// A malformed constant gives UnknownResult instead of a string value.
		return !this.isMalformed() ? analysisContext.values.forString(this.constantType) : UnknownResult.INSTANCE;
	}
	@Override
	public final void visit(Visitor3 visitor) {
		visitor.record(new StringValue(constantType), this);
	}
	public final AccessResult checkAccess(ResolveContext analysisContext, FlowGraph flowGraph) {
		// Lenient mode accepts malformed constants; in every other mode they are invalid.
		if (!(analysisContext.options().mode instanceof modes.LenientMode) && this.isMalformed()) {
			return AccessResult.INVALID;
		} else {
			return AccessResult.VALID;
		}
	}
	@Override
	public final String toString() {
		// The constant is appended in quotes after the base description.
		return super.toString() + " \"" + this.constantType + "\"";
	}
	@Override
	public final StringConstantNode asStringConstant() {
		return this;
	}

	@Override
	public final int maxOutValueRegister() {
		return 255;
	}
	@Override
	public final int maxInValueRegister() {
		return 0;
	}
	@Override
	public final boolean isPure() {
		return true;
	}

}
