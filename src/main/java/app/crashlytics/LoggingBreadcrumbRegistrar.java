/*
 * Registrar that drops the handler and logs that registration failed, but only when debug logging
 * is enabled for the FirebaseCrashlytics tag.
 */
package app.crashlytics;

import android.util.Log;

public final class LoggingBreadcrumbRegistrar implements BreadcrumbRegistrar {
    @Override
    public final void registerHandler(BreadcrumbListener handler) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
