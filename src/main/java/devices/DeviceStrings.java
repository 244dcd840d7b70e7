/*
 * Converts one-based integer codes into fixed strings: configuration keys, boot states, build
 * types, feature names and result codes. Two small helpers tag a builder with an index and take a
 * read-only map snapshot. Unmatched codes throw in getConfigKey, bootStateName and buildTypeName,
 * while featureName and resultName return the literal text "null".
 */
package devices;

import app.core.FluentBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import apksig.IndexTag;

public final class DeviceStrings {
    public static String getConfigKey(int i) {
        if (i == 1) {
            return "abi";
        }
        if (i == 2) {
            return "density";
        }
        if (i == 3) {
            return "textures";
        }
        if (i == 4) {
            return "tier";
        }
        if (i == 5) {
            return "countries";
        }
        if (i != 6) {
            // throw null raises a NullPointerException, so any code outside 1 to 6, including 0,
            // fails here.
            throw null;
        }
        return "module";
    }

    public static FluentBuilder attachIndex(int i, FluentBuilder builder) {
        // Wraps the code in an IndexTag and returns whatever builder.with returns, so calls can be
        // chained.
        return builder.with(new IndexTag(i));
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // Copies first, so later changes to the passed map do not show through the returned
        // read-only view.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static String bootStateName(int i) {
        if (i == 1) {
            return "BOOTLOADER";
        }
        if (i == 2) {
            return "FASTBOOTD";
        }
        if (i == 3) {
            return "OFFLINE";
        }
        if (i == 4) {
            return "ONLINE";
        }
        if (i == 5) {
            return "RECOVERY";
        }
        if (i == 6) {
            return "SIDELOAD";
        }
        if (i == 7) {
            return "UNAUTHORIZED";
        }
        if (i != 8) {
            // Any code outside 1 to 8 throws a NullPointerException here.
            throw null;
        }
        return "DISCONNECTED";
    }

    public static String buildTypeName(int i) {
        if (i == 1) {
            return "DEBUG";
        }
        if (i != 2) {
            // Only 1 and 2 are accepted; any other code throws a NullPointerException.
            throw null;
        }
        return "RELEASE";
    }

    public static String featureName(int i) {
        if (i == 1) {
            return "ABI";
        }
        if (i == 2) {
            return "DENSITY";
        }
        if (i == 3) {
            return "TEXTURE_FORMAT";
        }
        if (i == 4) {
            return "DEVICE_TIER";
        }
        if (i == 5) {
            return "COUNTRY_SET";
        }
        // Unknown codes give the four-character string "null", not a null reference.
        return i == 6 ? "MODULE" : "null";
    }

    public static String resultName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "TRANSIENT_ERROR";
        }
        if (i == 3) {
            return "FATAL_ERROR";
        }
        return i == 4 ? "INVALID_PAYLOAD" : "null";
    }
}
