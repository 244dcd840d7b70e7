/*
 * Error categories, each with a fixed number from 0 to 7. UNRECOGNIZED holds -1, and k() returns
 * the number but throws IllegalArgumentException for UNRECOGNIZED instead of exposing -1.
 */
package app.proto;

import app.proto2.Internal;

public enum BundleErrorCode implements Internal.EnumLite {
    UNDEFINED(0),
    INVALID_BUNDLE_ERROR(1),
    INVALID_VERSION_CODE_ERROR(2),
    INCOMPATIBLE_DEVICE_ERROR(3),
    INVALID_DEVICE_SPEC_ERROR(4),
    INVALID_COMMAND_ERROR(5),
    COMMAND_EXECUTION_ERROR(6),
    INVALID_SIGNING_CONFIGURATION_ERROR(7),
    /**
     * k() never returns -1; only the public number field shows it.
     */
    UNRECOGNIZED(-1);

    public final int number;

    static {
        values();
    }

    BundleErrorCode(int number) {
        this.number = number;
    }

    @Override
    public final int k() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }
}
