package app.core;

import analysis.types.MethodDefinition;
import analysis.types.ResolveContext;
import analysis.types.ResolvedEntry;

/** 
 * Placeholder for reading 'this' before the super constructor has run; it cannot be emitted or used.
 */
public final class UninitializedThisLocalRead extends LookupKey
{
    /**
     * Construct a new constant for a null entry.
     * 
     * @param  context The context for the constant
     */
    public UninitializedThisLocalRead(final Context2 context) {
        // Carries no value, only the context.
        super(null, context);
    }
    
    /**
     * This constant type does not support being used with other constants.
     */
    @Override
    public final boolean isEquivalentTo(final LookupKey constant) {
        // Throws instead of returning false, so any comparison fails loudly.
        throw new InvalidUseException("Unexpected attempt to emit/use UninitializedThisLocalRead.");
    }
    
    /**
     * Never triggers class initialization.
     */
    @Override
    public final boolean triggersClassInit(final ResolveContext thisConstant, final MethodDefinition ownerInRuntime) {
        // False for any context or method.
        return false;
    }

    public final boolean isThisLocal() {
        return true;
    }

    @Override
    public final int maxInValueRegister() {
        return 65535;
    }

    @Override
    public final int maxOutValueRegister() {
        return 65535;
    }

    public final ResolvedEntry resolve(final ResolveContext context, final ConstantPool pool) {
        throw new InvalidUseException("Unexpected attempt to emit/use UninitializedThisLocalRead.");
    }

    @Override
    public final int opcode() {
        return 69;
    }
    
    /**
     * Emitting writes nothing and does not fail, unlike resolve, buildDex and visit, which throw.
     */
    @Override
    public final void emit(final Emitter pool, final Sink target) {
        // Nothing to emit.
    }
    
    /**
     * Not supported.
     */
    @Override
    public final void buildDex(final Listener v) {
        throw new InvalidUseException("Unexpected attempt to emit/use UninitializedThisLocalRead.");
    }
    
    /**
     * Not supported.
     */
    @Override
    public final void visit(final Visitor3 v) {
        throw new InvalidUseException("Unexpected attempt to emit/use UninitializedThisLocalRead.");
    }
}
