package app.core;

/**
 * The options of the project being compiled that a PlatformTable reads: its target platform.
 */
public class Component {
    public final Platform platform;
    /** The assumeValid option of the project; off unless set. */
    public boolean assumeValid;

    public Component(Platform platform) {
        this.platform = platform;
    }
}
