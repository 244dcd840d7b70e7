package resources;

/** Checks of a type annotation's target reference (sort in the top byte, then its arguments). */
public final class TypeRefChecks {
    private TypeRefChecks() {
    }

    /**
     * Throws IllegalArgumentException when typeRef sets bits that its sort does not use, e.g. a
     * field reference (sort 0x13) carries nothing below its top byte.
     */
    public static void check(int typeRef) {
        int mask;
        switch (typeRef >>> 24) {
            case 0x00: // class type parameter
            case 0x01: // method type parameter
            case 0x16: // method formal parameter
                mask = 0xFFFF0000;
                break;
            case 0x13: // field
            case 0x14: // method return
            case 0x15: // method receiver
            case 0x40: // local variable
            case 0x41: // resource variable
            case 0x43: // instanceof
            case 0x44: // new
            case 0x45: // constructor reference
            case 0x46: // method reference
                mask = 0xFF000000;
                break;
            case 0x10: // class extends
            case 0x11: // class type parameter bound
            case 0x12: // method type parameter bound
            case 0x17: // throws
            case 0x42: // exception parameter
                mask = 0xFFFFFF00;
                break;
            case 0x47: // cast
            case 0x48: // constructor invocation type argument
            case 0x49: // method invocation type argument
            case 0x4A: // constructor reference type argument
            case 0x4B: // method reference type argument
                mask = 0xFF0000FF;
                break;
            default:
                throw new IllegalArgumentException("Invalid type reference sort 0x" + Integer.toHexString(typeRef >>> 24));
        }
        if ((typeRef & ~mask) != 0) {
            throw new IllegalArgumentException("Invalid type reference 0x" + Integer.toHexString(typeRef));
        }
    }
}
