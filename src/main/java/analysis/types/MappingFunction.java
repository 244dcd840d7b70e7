/*
 * Resolves a reference through the MathUtil target, choosing the call by kind. Kinds 0 and 1 both
 * resolve a ClassType, kind 2 resolves a FieldRef, and any other kind resolves a MethodRef.
 */
package analysis.types;

import environment.MathUtil;
import java.util.function.Function;

public final class MappingFunction implements Function {
    public final int kind;
    public final MathUtil target;

    public MappingFunction(MathUtil target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ClassType classType = (ClassType) obj;
                return this.target.resolveType(classType);
            case 1:
                ClassType type = (ClassType) obj;
                return this.target.resolveType(type);
            case 2:
                FieldRef entry = (FieldRef) obj;
                return this.target.resolveField(entry);
            default:
                // Every kind above 2 ends up here, so an argument that is not a MethodRef throws
                // ClassCastException.
                MethodRef typeReference = (MethodRef) obj;
                return this.target.resolveMethod(null, typeReference);
        }
    }
}
