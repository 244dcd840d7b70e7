// Stand-in for kotlin.Unit under its shrunk name w7.i_2: a hands on to kotlin.Unit.INSTANCE.
package w7;

/**
 * The "no value" type of suspend functions that return nothing; the value itself is kotlin's Unit.
 */
public final class i_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private i_2() {
    }
}
