package app.crashlytics;

/**
 * Receives breadcrumbs, short notes on what the app did before a crash.
 */
public interface BreadcrumbListener {
    void handleBreadcrumb(String breadcrumb);
}
