package app.core;

/**
 * An Android platform release a program can target; index is its slot in a PlatformTable.
 */
public enum Platform {
    ANDROID_PLATFORM;

    public final int index;

    Platform() {
        this.index = ordinal();
    }
}
