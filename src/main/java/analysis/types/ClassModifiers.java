/*
 * Class-level flag bits layered on AccessFlags, with interface, annotation and enum tests, a
 * keyword list, extra modifier-name entries, and a check of these flags against a requested
 * Modifiers set.
 */
package analysis.types;

import app.core.ItemList;
import app.core.ListBuilder;
import app.core.Modifiers;
import app.core.OrderedNode;

public final class ClassModifiers
        extends AccessFlags {

    @Override
    public final AccessFlags asClassFlags() {
        return this;
    }

    public final boolean isAccessibleFrom(
            Modifiers old,
            boolean regardAsDeclType) {
        // Interface flags pass only when SUPER_CALLS is not requested together with bit 32,
        // IMPLEMENTS is absent or bit 1024 is set or regardAsDeclType holds, and the flags are
        // neither final nor enum. Non-interface flags pass unless they are an annotation, or final
        // with bit 1024 set. E.g. flags 512 with IMPLEMENTS requested and regardAsDeclType false
        // fail.
        return isInterface()
            ? !(old.includes(Modifiers.SUPER_CALLS)
                && has(flags, 32))
                && (!old.overlaps(Modifiers.IMPLEMENTS)
                    || has(flags, 1024)
                    || regardAsDeclType)
                && !isFinal()
                && !isEnum()
            : !isAnnotation()
                && (!isFinal()
                    || !has(flags, 1024));
    }

    public final boolean isInterface() {
        return has(flags, 512);
    }

    public final boolean isAnnotation() {
        return has(flags, 8192);
    }

    public final boolean isEnum() {
        return has(flags, 16384);
    }

    @Override
    public final ItemList
    flagKeywords() {
        ListBuilder b
            = new ListBuilder(0);
        b.addAll(AccessFlags.BASE_KEYWORDS);
        b.add("interface");
        b.add("abstract");
        b.add("annotation");
        b.add("enum");
        b.add("super");
        b.add("record");
        return b.build();
    }

    @Override
    public final OrderedNode self() {
        return this;
    }

    @Override
    public final ItemList
    modifierNames() {
        ListBuilder b
            = new ListBuilder(0);
        // Base names come first, then six suppliers bound to this instance with ordinals 0 and 1.
        b.addAll(super.modifierNames());
        b.add(new FlagSupplier(this, 0));
        b.add(new FlagSupplier(this, 1));
        b.add(new HasFlagSupplier(this, 0));
        b.add(new HasFlagSupplier(this, 1));
        b.add(new ModifierFlag(this, 1));
        b.add(new ModifierRule(this, 1));
        return b.build();
    }

    protected ClassModifiers() {
        super(0, 0);
    }

    public ClassModifiers(int flags) {
        super(flags, flags);
    }
}
