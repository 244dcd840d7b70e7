/*
 * Function interface that redeclares equals from Object; implementations still inherit Object's
 * version.
 */
package app.core;

import java.util.function.Function;

public interface MatchFunction extends Function {
    @Override
    abstract public boolean equals(Object other);
}
