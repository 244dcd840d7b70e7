/*
 * Cached type that wraps a base TypeModel for a slot, with nested ScopedType bases forming
 * multi-level wrappers. getBaseType peels off every level. computeSlot counts the levels and asks
 * the TypeStore for an array class of that depth. substitute, rebind and combineWith build new
 * instances through wrapWithScope or the LazyCache rather than changing this one. mergeTypes is
 * the shared merge step; its null result means the types were equal, so the caller keeps an
 * existing instance.
 */
package app.core;

import java.util.Objects;
import java.util.Set;

/**
 * Wraps a base type for a slot; each nested wrapper adds one level.
 */
public final class ScopedType extends Cached
{

    public final TypeModel base;
    /**
     * Cache used by rebind and combineWith to find or compute the instance for another slot.
     */
    public final LazyCache cache;

    public ScopedType(TypeModel type, SlotKey2 slots, LazyCache lc)
    {
        super(slots);
        this.base = type;
        this.cache = lc;
    }

    /**
     * Unwraps nested scoped types down to the innermost type.
     *
     * @return The innermost type that is not a scoped type
     */
    public TypeModel getBaseType()
    {
        TypeModel cur = base;
        while (cur instanceof ScopedType) {
            cur = ((ScopedType) cur).base;
        }
        return cur;
    }

    /**
     * Returns {@link IntType#INSTANCE} for bound, component, wrapped and
     * anonymous base types, otherwise the base type itself.
     *
     * @return The raw type
     */
    public TypeModel getRawType()
    {
        TypeModel raw = base;
        if (raw instanceof BoundType || raw instanceof ComponentType
                || raw instanceof WrappedType || raw instanceof AnonymousType) {
            return IntType.INSTANCE;
        }
        return raw;
    }

    /**
     * Resolves the innermost type and wraps it once per nesting level.
     */
    public analysis.types.ClassType computeSlot(analysis.types.TypeStore store)
    {
        TypeModel bt = getBaseType();
        // A plain innermost type is resolved through the store; otherwise the composite's
        // baseClass is used.
        analysis.types.ClassType baseType = bt.isPlain() ? bt.asPlainType().resolveClass(store) :
                bt.asCompositeType().baseClass;
        // Depth starts at 1 for this wrapper and grows by one per nested ScopedType; e.g. a
        // wrapper around a wrapper around a plain type gives depth 2.
        int i = 1;
        TypeModel cur = base;
        while (cur instanceof ScopedType) {
            i++;
            cur = ((ScopedType) cur).base;
        }
        return store.arrayOf(i, baseType);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) { return true; }
        if (!(obj instanceof ScopedType)) { return false; }
        ScopedType type = (ScopedType) obj;
        // Slots are compared by reference and bases by equals; hashCode hashes the same two
        // values.
        return slot == type.slot && this.base.equals(type.base);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(slot, base);
    }

    /**
     * Returns the cached scoped type wrapping {@code base} for {@code slots}.
     *
     * @param base  The type to wrap.
     * @param slots The slots for the type.
     * @return The scoped type.
     */
    public static ScopedType wrapWithScope(TypeModel base, SlotKey2 slots)
    {
        return (ScopedType) LazyCache
                .of(slots, new app.dispatch3.SwitchFunction(base, 17, slots));
    }

    @Override
    public TypeModel substitute(analysis.types.ResolveContext context,
                          analysis.types.Substitution om,
                          Set vars)
    {
        TypeModel baseSub = base;
        // A new wrapper is made only when substitution returns a different object; otherwise this
        // instance is reused.
        if (baseSub.needsSubstitution()) {
            baseSub = base.substitute(context, om, vars);
            if (baseSub != base) {
                return wrapWithScope(baseSub, slot);
            }
        }
        return this;
    }

    @Override
    public boolean checkOwner(analysis.types.ResolveContext context)
    {
        return base.checkOwner(context);
    }

    @Override
    public ScopedType asScopedType()
    {
        return this;
    }

    @Override
    public Cached rebind(SlotKey2 slot)
    {
        // The same slot gives back this; any other slot is looked up or computed in the cache.
        if (slot.equals(this.slot)) {
            return this;
        }
        // Rebind base to new slot
        app.util.IndexedCallback func =
                new app.util.IndexedCallback(10, this);
        return (ScopedType) cache.getOrCompute(slot, func);
    }

    @Override
    public Cached combineWith(Cached other, analysis.types.ResolveContext context)
    {
        TypeModel o = (TypeModel) other;
        if(o instanceof ScopedType) {
            ScopedType that = o.asScopedType();
            // The two slots are unioned, and the bases are merged under that union.
            SlotKey2 sumSlot = this.slot.union(that.slot);
            Cached result = mergeTypes(this.base,
                    that.base,
                    context,
                    sumSlot);
            // null means the bases are equal, so only the slot can differ. that is reused when the
            // union is its slot by reference, and this when the union equals this slot. Otherwise
            // the union is looked up in the cache.
            if(result == null) {
                if(that.slot != sumSlot) {
                    if(sumSlot.equals(this.slot)) {
                        return this;
                    }
                    return (ScopedType) cache.getOrCompute(
                            sumSlot,
                            new app.util.IndexedCallback(10, this));
                }
                return that;
            }
            return result;
        }
        else if(o instanceof CompositeType) {
            // Combining with a composite is handed to the composite's own rule.
            return o.asCompositeType().combineWithScoped(this, context);
        }
        else {
            // Any other type just moves this wrapper to that type's slot.
            return (Cached) this.withSlot(other.slot);
        }
    }

    /**
     * Merges two types; returns {@code null} when they are equal.
     */
    public static Cached mergeTypes(TypeModel tta, TypeModel ttb,
            analysis.types.ResolveContext context, SlotKey2 slot)
    {
        if (tta.equals(ttb)) {
            return null;
        }
        // Two wrappers recurse into their bases with the union of their slots. The result is
        // wrapped again under slot, and equal bases still give null.
        if (tta instanceof ScopedType && ttb instanceof ScopedType) {
            Cached base = mergeTypes(tta.asScopedType().base, ttb.asScopedType().base, context,
                            tta.getSlot().union(ttb.getSlot()));
            return base != null ? wrapWithScope(base, slot) : null;
        }
        if (tta instanceof CompositeType && ttb instanceof CompositeType) {
            return wrapWithScope(tta.asCompositeType().mergeWith(context, ttb.asCompositeType()), slot);
        }
        // Two non-plain types that are not both wrappers or both composites become a one-level
        // array of the store's root type.
        if (!tta.isPlain() && !ttb.isPlain()) {
            analysis.types.TypeStore store = context.session.types;
            return TypeModel.create(store.arrayOf(1, store.rootType), slot, context, false)
                       .asScopedType();
        }
        // In lenient mode the result is a composite of the root type in the current scope,
        // carrying flags computed for the store's primary and secondary keys. Otherwise the root
        // type is made into a composite through TypeModel.create.
        if (context.isLenient()) {
            analysis.types.TypeStore store = context.session.types;
            FlagMap flags = new FlagMap();
            flags.compute(store.primaryKey, new FlagMerger(true));
            FlagMerger merger = new FlagMerger(true);
            flags.compute(store.secondaryKey, merger);
            FlagSet flagSet = flags.isEmpty() ? FlagSet.EMPTY : new FlagSet(flags);
            return CompositeType.create(store.rootType, context.currentScope(), slot, flagSet);
        }
        return TypeModel.create(context.session.types.rootType, slot, context, false).asCompositeType();
    }

    @Override
    public String toString()
    {
        // Prints the slot, then the base with [] appended; e.g. "S (int[])" for a slot printing S
        // over an int base.
        return this.slot.toString() + " (" + this.base.toString() + "[])";
    }
}
