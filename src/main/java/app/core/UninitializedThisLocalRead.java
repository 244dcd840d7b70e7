package app.core;

import analysis.types.OwnerType;
import analysis.types.ResolveContext;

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
    public final boolean matches(final LookupKey constant) {
        // Throws instead of returning false, so any comparison fails loudly.
        throw new InvalidUseException("Unexpected attempt to emit/use UninitializedThisLocalRead.");
    }
    
    /**
     * Never accepted.
     */
    @Override
    public final boolean accepts(final ResolveContext thisConstant, final OwnerType ownerInRuntime) {
        // Never accepted, for any context or owner.
        return false;
    }

    @Override
    public final boolean isThisLocal() {
        return true;
    }

    @Override
    public final int getMaxLocals() {
        return 65535;
    }

    @Override
    public final int getMaxStack() {
        return 65535;
    }

    @Override
    public final ResolvedEntry resolve(final ResolveContext context, final ConstantPool pool) {
        throw new InvalidUseException("Unexpected attempt to emit/use UninitializedThisLocalRead.");
    }

    @Override
    public final int getKind() {
        return 69;
    }
    
    /**
     * Emitting writes nothing and does not fail, unlike resolve and both accept methods, which
     * throw.
     */
    @Override
    public final void emit(final PoolWriter pool, final EmitTarget target) {
        // Nothing to emit.
    }
    
    /**
     * Not supported.
     */
    @Override
    public final void accept(final EntryVisitor v) {
        throw new InvalidUseException("Unexpected attempt to emit/use UninitializedThisLocalRead.");
    }
    
    /**
     * Not supported.
     */
    @Override
    public final void accept(final EntryHandler v) {
        throw new InvalidUseException("Unexpected attempt to emit/use UninitializedThisLocalRead.");
    }
}
