/*
 * Stateless SpecialValue marker, shared through its single INSTANCE.
 */
package app.core;

public final class DefaultValue extends SpecialValue {
    public static final DefaultValue INSTANCE = new DefaultValue();
}
