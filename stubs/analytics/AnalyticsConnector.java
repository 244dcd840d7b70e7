// Stands for Firebase's com.google.firebase.analytics.connector.AnalyticsConnector (analytics is not rebuilt).
package analytics;

import android.os.Bundle;

/**
 * Logs an event to Google Analytics for Firebase under an origin.
 */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);
}
