// Stand-in for bundletool's exception for unreadable module archives under its shrunk name: is a com.android.tools.build.bundletool.model.exceptions.CommandExecutionException.
package z1;

import com.android.tools.build.bundletool.model.exceptions.CommandExecutionException;

public final class b_2 extends CommandExecutionException {

    public b_2(String message, Throwable cause) {
        super(message, message, cause);
    }

    /** builder. */
    public static Builder a() {
        return new Builder();
    }

    /** The exception's builder: set b and c, then a() builds it. */
    public static final class Builder {
        /** cause. */
        public Throwable b;
        /** message. */
        public String c;

        /** build. */
        public RuntimeException a() {
            return new b_2(c, b);
        }
    }
}
