/*
 * Provides one shared EmptyTag instance through INSTANCE.
 */
package app.core;

public final class EmptyTag extends EmptyBase {
    public static final EmptyTag INSTANCE = new EmptyTag();
}
