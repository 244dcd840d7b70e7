package app.core;

/**
 * The platform a definition or reference was resolved to: a known Entry, or Unresolved.
 */
public abstract class Resolution {

    /** A resolution to a known platform. */
    public static class Entry extends Resolution {
        /** The shared entry of the Android platform. */
        public static final Entry ANDROID = new Entry(Platform.ANDROID_PLATFORM);

        public final Platform platform;

        public Entry(Platform platform) {
            this.platform = platform;
        }
    }
}
