package app.crashlytics.deferred;

import app.crashlytics.BreadcrumbListener;
import app.crashlytics.BreadcrumbRegistrar;
import app.crashlytics.LoggingBreadcrumbRegistrar;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the breadcrumb registrar until the real one is available. Until then the logging
 * registrar is used, and listeners are kept in pendingListeners so they can be handed on later.
 * Lock the proxy while reading or changing either field.
 */
public final class BreadcrumbProxy {
    public BreadcrumbRegistrar registrar = new LoggingBreadcrumbRegistrar();
    public final List<BreadcrumbListener> pendingListeners = new ArrayList<>();

    /**
     * Switches to the real registrar and registers every pending listener with it.
     */
    public synchronized void setRegistrar(BreadcrumbRegistrar registrar) {
        this.registrar = registrar;
        for (BreadcrumbListener listener : this.pendingListeners) {
            registrar.registerHandler(listener);
        }
        this.pendingListeners.clear();
    }
}
