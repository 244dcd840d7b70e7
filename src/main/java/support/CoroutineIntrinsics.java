package support;

/**
 * A base the shrinker merged under this name: its subclasses pass the kind number they were given
 * and share its static helpers, which callers add as they use them.
 */
public class CoroutineIntrinsics {
    /** The kind number is not read by any caller. */
    protected CoroutineIntrinsics(int kind) {
    }
}
