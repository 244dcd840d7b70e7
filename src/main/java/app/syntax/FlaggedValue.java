/*
 * Base for values with a nullable flag fixed at construction; subclasses must define equals and
 * toString, and DEFAULT holds one shared DefaultValue.
 */
package app.syntax;

public abstract class FlaggedValue {

    public static final DefaultValue DEFAULT = new DefaultValue();

    public final boolean nullable;

    public FlaggedValue(boolean nullable) {
        this.nullable = nullable;
    }

    @Override
    public abstract boolean equals(Object any);

    @Override
    public abstract String toString();

}
