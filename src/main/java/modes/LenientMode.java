package modes;

/** The lenient mode of a compilation (Component.mode): it accepts malformed string constants. */
public final class LenientMode {
}
