package app.core;

/** A configuration of a mode and two placeholder slots, as DefaultConfig builds it. */
public final class ConfigSettings {
    public final int mode;
    public final Placeholder first;
    public final Placeholder second;

    public ConfigSettings(int mode, Placeholder first, Placeholder second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
