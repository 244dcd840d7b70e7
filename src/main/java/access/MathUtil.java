package access;

import analysis.types.AccessFlags;
import analysis.types.ClassDecl;
import analysis.types.Entry;
import analysis.types.Resolver2;
import analysis.types.Signature;
import analysis.types.TypeDecl;
import app.core.BoolValue;

/**
 * The JVM's access rules for a member seen from code in a program class: the class the lookup
 * started in must be accessible, then public members are, private ones only in their own class,
 * package-private ones only in the same package, protected ones also in subclasses.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /**
     * Access to a field found in member.holder by a lookup that started in initial.
     */
    public static BoolValue compute(Signature member, TypeDecl initial, ClassDecl context, Resolver2 classes) {
        return isMemberAccessible(member.holder, member.field.accessFlags, initial, context, classes);
    }

    /**
     * Access to a method found in member.symbol by a lookup that started in initial.
     */
    public static BoolValue check(Entry member, TypeDecl initial, ClassDecl context, Resolver2 classes) {
        return isMemberAccessible(member.symbol, member.member.flags.accessFlags, initial, context, classes);
    }

    /**
     * A protected member out of the package is UNKNOWN when context is no subclass of holder but
     * its supertypes reach a class the view does not know.
     */
    static BoolValue isMemberAccessible(TypeDecl holder, AccessFlags flags, TypeDecl initial, ClassDecl context,
            Resolver2 classes) {
        if (!initial.accessFlags.isPublic() && !initial.type.isSamePackage(context.type)) {
            return BoolValue.FALSE;
        }
        if (flags.isPublic()) {
            return BoolValue.TRUE;
        }
        if (flags.isPrivate()) {
            return BoolValue.of(holder == context);
        }
        if (holder.type.isSamePackage(context.type)) {
            return BoolValue.TRUE;
        }
        if (flags.isProtected()) {
            if (classes.isSameOrSubtype(context.type, holder.type)) {
                return BoolValue.TRUE;
            }
            return classes.reachesRoot(context.type) ? BoolValue.UNKNOWN : BoolValue.FALSE;
        }
        return BoolValue.FALSE;
    }
}
