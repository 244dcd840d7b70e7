package model;

import java.util.HashMap;
import java.util.Map;

/**
 * Context that keep reasons are resolved against; values caches the value made for each
 * annotation type, so a reason asked twice gets the same value.
 */
public class AnnotationContext {
    public final Map values = new HashMap();
}
