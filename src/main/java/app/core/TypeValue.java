package app.core;

/**
 * The type the compiler's analyses give a value of the intermediate code: a primitive type
 * (PrimitiveType) or a reference type (Cached).
 */
public abstract class TypeValue {
    /** Whether a value of this type takes two registers (a long or a double). */
    public boolean isWide() {
        return false;
    }

    /** Whether the type is a reference type. */
    public boolean isReference() {
        return false;
    }

    /** The register type of its values: object for references, long for wide, else int. */
    public ir.ValueType valueType() {
        return isReference() ? ir.ValueType.OBJECT : isWide() ? ir.ValueType.LONG : ir.ValueType.INT;
    }

    /** Whether the type rules out null; no type known here records that yet. */
    public boolean isNonNull() {
        return false;
    }

    /** Whether values of this type can exist; every type known here can. */
    public boolean isValid() {
        return true;
    }

    /** The type of java.lang.String in context's type store, in the given slot. */
    public static TypeValue of(analysis.types.ResolveContext context, SlotKey2 slot) {
        return new ClassTypeValue(context.types.stringType, slot);
    }
}
