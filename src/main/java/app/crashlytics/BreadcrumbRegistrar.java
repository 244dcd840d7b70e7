/*
 * Callback for attaching a BreadcrumbListener to breadcrumb events.
 */
package app.crashlytics;

public interface BreadcrumbRegistrar {
    void registerHandler(BreadcrumbListener breadcrumbHandler);
}
