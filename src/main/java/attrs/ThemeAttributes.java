package attrs;

import android.content.Context;
import android.util.TypedValue;

/**
 * Looks up attributes in a context's theme.
 */
public final class ThemeAttributes {

    private ThemeAttributes() {
    }

    /**
     * Returns the resolved value of the attribute, or null when the theme does not define it.
     */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value;
        }
        return null;
    }

    /**
     * Like resolve, but a missing attribute throws IllegalArgumentException naming the component
     * that needed it.
     */
    public static TypedValue resolveOrThrow(int attr, Context context, String componentName) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme. "
                            + "You can either set the attribute in your theme or update your theme to "
                            + "inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.getResources().getResourceName(attr)));
        }
        return value;
    }
}
