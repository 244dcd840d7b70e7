package app.syntax;

/**
 * The marker value that stands for a cycle in the keep graph: one shared instance
 * (FlaggedValue.DEFAULT), never nullable, equal only to itself, printed as "cycle".
 */
public final class DefaultValue extends FlaggedValue {

    DefaultValue() {
        super(false);
    }

    @Override
    public boolean equals(Object any) {
        return this == any;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "cycle";
    }
}
