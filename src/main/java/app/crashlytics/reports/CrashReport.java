package app.crashlytics.reports;

import java.io.File;

/**
 * A crash report written to a file, with the id of the session it belongs to.
 */
public final class CrashReport {
    public final String sessionId;
    public final File file;

    public CrashReport(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public File getFile() {
        return this.file;
    }
}
