// Stand-in for kotlin.internal.PlatformImplementations (b8.a_2): a hands on to its addSuppressed.
package b8;

/**
 * Platform-dependent helpers; a adds exception to the suppressed exceptions of cause.
 */
public class a_2 extends kotlin.internal.PlatformImplementations {
    public void a(Throwable cause, Throwable exception) {
        super.addSuppressed(cause, exception);
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        a(cause, exception);
    }
}
