package model;

import java.util.HashMap;
import java.util.Map;

/**
 * Context that keep reasons are resolved against; values caches the value made for each
 * annotation type, so a reason asked twice gets the same value.
 */
public abstract class AnnotationContext {
    public final Map values = new HashMap();

    /** Records reason as a reason registered under context. */
    public abstract void register(analysis.Context context, ValueBase reason);
}
