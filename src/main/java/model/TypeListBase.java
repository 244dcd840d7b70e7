package model;

/**
 * The class names of a keep rule, e.g. "com.example.A,com.example.B"; printed by appendTo.
 */
public abstract class TypeListBase {

    public abstract void appendTo(StringBuilder builder);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        appendTo(builder);
        return builder.toString();
    }
}
