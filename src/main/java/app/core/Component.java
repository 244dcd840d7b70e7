package app.core;

/**
 * The options of the project being compiled that a PlatformTable reads: its target platform.
 */
public class Component {
    public final Platform platform;
    /** The assumeValid option of the project; off unless set. */
    public boolean assumeValid;
    /** The mode the compilation runs in (a modes.* instance, such as modes.LenientMode); none unless set. */
    public Object mode;
    /** The desugaring options of the project; none unless set. */
    public DesugaringConfig desugaring;

    public Component(Platform platform) {
        this.platform = platform;
    }
}
