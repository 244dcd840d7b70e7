/*
 * Turns an expression source, together with the app hierarchy, into an Expression.
 */
package app.core;

import analysis.types.AppHierarchy;
import analysis.types.Expression;

public interface ExprFactory {
    Expression create(ExpressionSource source, AppHierarchy hierarchy);
}
