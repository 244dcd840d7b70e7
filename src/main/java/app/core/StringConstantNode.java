package app.core;

import java.io.UTFDataFormatException;

public final class StringConstantNode extends ValueNode {

	public final model.EncodedString constantType;

	public StringConstantNode(Context2 nodeContext, model.EncodedString value) {
		super(nodeContext);
		constantType = value;
	}
	@Override
	public final void acceptVisitor(Emitter emitter, Sink sink) {
		sink.visitStringConstant(this, emitter);
	}
	@Override
	public final model.ValueWriter createWriter(model.AnalysisContext analysisContext, WriterOptions options) {
		return analysisContext.environment.writers.stringWriter;
	}
	@Override
	public final void emitCode(Listener listener) {
		Context2 currentContext;
		int register = listener.allocate(destination, currentContext = context);
		listener.emit(this, new insns.ConstStringInsn(register, constantType));
	}
	@Override
	public final boolean isConstant() {
		return true;
	}
	@Override
	public final boolean isLiteral() {
		return true;
	}
	@Override
	public final int getKind() {
		return 16;
	}
	@Override
	public final boolean isEquivalentTo(Instruction other) {
		// getClass() throws NullPointerException for a null argument.
		other.getClass();
		// Constants compare by reference, so equal text in distinct EncodedString objects is not
		// equivalent.
		return (other instanceof StringConstantNode) && other.asStringConstant().constantType == constantType;
	}
	@Override
	public final boolean isMalformed() {
		try {
			// Bad encoded data throws a RuntimeException caused by UTFDataFormatException; any
			// other failure propagates.
			this.constantType.toString();
			return false;
		} catch (RuntimeException e) {
			if (!(e.getCause() instanceof UTFDataFormatException)) {
				throw e;
			}

			return true;
		}
	}
	@Override
	public final TypeValue getValueType(model.AnalysisContext analysisContext) {
		return TypeValue.of(analysisContext, SlotKey2.REFERENCE);
	}
	@Override
	public final ResolveResult resolveValue(model.AnalysisContext analysisContext, model.ResolveScope scope) {
		// Malformed constants give INVALID without consulting the constant pool.
		return !this.isMalformed() ? analysisContext.constantPool.resolveString(this.constantType) : ResolveResults.INVALID;
	}
	@Override
	public final void collectReferences(Visitor3 visitor) {
		visitor.addReference(new ConstantReference(constantType, 2), this);
	}
	@Override
	public final AccessResult checkAccess(model.AnalysisContext analysisContext, FlowGraph flowGraph) {
		// Lenient mode accepts malformed constants; other modes reject them.
		if (!(analysisContext.options().mode instanceof modes.LenientMode) && this.isMalformed()) {
			return AccessResult.INVALID;
		} else {
			return AccessResult.VALID;
		}
	}
	@Override
	public final String toString() {
		return super.toString() + " \"" + this.constantType + "\"";
	}
	@Override
	public final StringConstantNode asStringConstant() {
		return this;
	}

	@Override
	public final int getMaxArity() {
		return 255;
	}
	@Override
	public final int getMinArity() {
		return 0;
	}
	@Override
	public final boolean isPure() {
		return true;
	}

}
