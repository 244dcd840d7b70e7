/*
 * A continue state with no value, whose getValue hands back an InvalidUseException object.
 */
package app.core;

public final class NoValueContinueState extends ContinueState
{
    public NoValueContinueState() {
        super(null);
    }

    @Override
    public final Object getValue() {
        return new InvalidUseException("Invalid attempt at getting a value from a no-value continue state.");
    }
}
