package resources;

/** Checks of a type annotation's target reference (sort in the top byte, then its arguments). */
public final class TypeRefChecks {
    private TypeRefChecks() {
    }

    /**
     * Throws IllegalArgumentException when typeRef, a field reference (sort 0x13, the one sort its
     * caller passes), sets bits below its top byte: a field reference carries no arguments.
     */
    public static void check(int typeRef) {
        if ((typeRef & 0x00FFFFFF) != 0) {
            throw new IllegalArgumentException("Invalid type reference 0x" + Integer.toHexString(typeRef));
        }
    }
}
