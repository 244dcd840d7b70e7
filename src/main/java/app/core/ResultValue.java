/*
 * Terminal analysis result wrapping one value: isTerminal always returns true, getNode returns the
 * instance itself, and getValue gives the stored value.
 */
package app.core;

public class ResultValue extends BaseAnalysis {
    public static final NoValueBreakState NO_VALUE = new NoValueBreakState();
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final ResultValue getNode() {
        return this;
    }

    public Object getValue() {
        return this.value;
    }
}
