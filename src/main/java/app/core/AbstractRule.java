/*
 * Abstract subclass of BaseRule that declares no members of its own.
 */
package app.core;

public abstract class AbstractRule extends BaseRule {
}
