package environment;

import analysis.types.ClassType;
import analysis.types.FieldRef;
import analysis.types.MethodRef;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps the types, fields and methods of a program to what they became after a pass renamed or
 * moved them. Anything not recorded maps to itself.
 */
public class MathUtil {
    private final Map<ClassType, ClassType> types = new ConcurrentHashMap<>();
    private final Map<FieldRef, FieldRef> fields = new ConcurrentHashMap<>();
    private final Map<MethodRef, MethodRef> methods = new ConcurrentHashMap<>();

    public final void mapType(ClassType from, ClassType to) {
        types.put(from, to);
    }

    public final void mapField(FieldRef from, FieldRef to) {
        fields.put(from, to);
    }

    public final void mapMethod(MethodRef from, MethodRef to) {
        methods.put(from, to);
    }

    public ClassType resolveType(ClassType type) {
        return types.getOrDefault(type, type);
    }

    /** The type type now stands for; mode DEFAULT is the only mode. */
    public ClassType lookupType(app.core.LookupMode mode, ClassType type) {
        return resolveType(type);
    }

    public FieldRef resolveField(FieldRef field) {
        return fields.getOrDefault(field, field);
    }

    /**
     * The method the reference now stands for, seen from the method context (null for none; the
     * mapping here does not depend on it).
     */
    public MethodRef resolveMethod(MethodRef context, MethodRef method) {
        return methods.getOrDefault(method, method);
    }
}
