package app.compat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds a suppressed exception directly when the runtime supports it,
 * otherwise falls back to the base implementation.
 */
public class ThrowableCompat extends kotlin.internal.PlatformImplementations {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");

        Integer sdkInt = SdkIntHolder.sdkInt;
        // A null level means the code is not running on Android; the JVM there has addSuppressed.
        // On Android it exists from level 19 on.
        if (sdkInt == null || sdkInt >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    /** Android SDK level read by reflection, or null when it is unavailable. */
    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer sdk;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    sdk = (Integer) value;
                } else {
                    sdk = null;
                }
            } catch (Throwable e) {
                sdk = null;
            }

            // A non-positive or non-Integer level counts as unavailable, as does any failure to
            // read it.
            sdkInt = sdk != null && sdk > 0 ? sdk : null;
        }
    }

}
