package compat;

import android.content.Context;

/**
 * Color lookups through a context, per API level.
 */
public final class ContextColors {

    private ContextColors() {
    }

    /**
     * API 23 and later: the context resolves the color against its own theme.
     */
    public static final class Api23 {

        private Api23() {
        }

        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }
    }
}
