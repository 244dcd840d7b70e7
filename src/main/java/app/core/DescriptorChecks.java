package app.core;

/** Validity checks of class-file type descriptors, as the checking visitors make them. */
public final class DescriptorChecks {
    private DescriptorChecks() {
    }

    /**
     * Throws IllegalArgumentException unless descriptor is exactly one field type descriptor (no
     * void): a primitive letter, arrays of a type, or L name ;. version (the class-file version) is
     * not read.
     */
    public static void checkDescriptor(int version, String descriptor) {
        if (checkDescriptor(descriptor, 0) != descriptor.length()) {
            throw new IllegalArgumentException("Invalid descriptor: " + descriptor);
        }
    }

    private static int checkDescriptor(String descriptor, int start) {
        if (descriptor == null || start >= descriptor.length()) {
            throw new IllegalArgumentException("Invalid type descriptor (must not be null or empty)");
        }
        switch (descriptor.charAt(start)) {
            case 'Z':
            case 'C':
            case 'B':
            case 'S':
            case 'I':
            case 'F':
            case 'J':
            case 'D':
                return start + 1;
            case '[': {
                int pos = start + 1;
                while (pos < descriptor.length() && descriptor.charAt(pos) == '[') {
                    pos++;
                }
                if (pos < descriptor.length()) {
                    return checkDescriptor(descriptor, pos);
                }
                throw new IllegalArgumentException("Invalid descriptor: " + descriptor);
            }
            case 'L': {
                int end = descriptor.indexOf(';', start);
                if (end - start < 2) {
                    throw new IllegalArgumentException("Invalid descriptor: " + descriptor);
                }
                checkInternalName(descriptor, descriptor.substring(start + 1, end));
                return end + 1;
            }
            default:
                throw new IllegalArgumentException("Invalid descriptor: " + descriptor);
        }
    }

    /** Each '/'-separated part of a class name is non-empty and holds no . ; [ /. */
    private static void checkInternalName(String descriptor, String name) {
        for (String part : name.split("/", -1)) {
            if (part.isEmpty() || part.indexOf('.') >= 0 || part.indexOf(';') >= 0 || part.indexOf('[') >= 0) {
                throw new IllegalArgumentException("Invalid descriptor: " + descriptor);
            }
        }
    }
}
