package app.core;

/**
 * The options of the project being compiled that a PlatformTable reads: its target platform.
 */
public class Component {
    public final Platform platform;

    public Component(Platform platform) {
        this.platform = platform;
    }
}
