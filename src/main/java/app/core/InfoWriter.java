package app.core;

/**
 * Visits a version requirement of Kotlin metadata: configure (kind, level, error code, message),
 * then setVersion, then finish. The calls do nothing unless a writer overrides them.
 */
public abstract class InfoWriter {
    public void configure(VersionKind kind, Level2 level, Integer number, String name) {
    }

    public void setVersion(int major, int minor, int patch) {
    }

    public void finish() {
    }
}
