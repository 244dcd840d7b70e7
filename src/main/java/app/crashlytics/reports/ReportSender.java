package app.crashlytics.reports;

/**
 * Sends crash reports to DataTransport. The outcome of each send is handled by TaskDispatcher
 * kind 8, which deletes the report's file once it is enqueued.
 */
public final class ReportSender {
}
