package app.core;

/** An entry carrying a value, which FunctionFactory's kind 0 reads out. */
public class ValueEntry extends Entry {
    public Object value;
}
