package app.core;

/**
 * What an instruction tells the inliner about inlining the method that holds it; NONE: the
 * method must not be inlined.
 */
public final class CallSiteInfo {
    public static final CallSiteInfo NONE = new CallSiteInfo();

    private CallSiteInfo() {
    }
}
