/*
 * Abstract combinator with no value by default; subclasses map values and reset.
 */
package app.core;

import java.util.function.BiFunction;

public abstract class Combinator {

    public Value getValue() {
        return null;
    }

    abstract public Combinator mapValues(BiFunction r);

    abstract public Combinator reset();
}
