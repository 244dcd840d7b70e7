package jobs;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * Work that completes a suspended computation once it runs: it takes the state it was given and
 * reads it as a failure or a value.
 */
public abstract class DispatchedWork<T> {

    /** The state to resume with; taken once. */
    public abstract Object takeState();

    /** The exception the state stands for, or null when it is a value. */
    public Throwable exceptionalResult(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    /** The state as the successful value. */
    @SuppressWarnings("unchecked")
    public T successfulResult(Object state) {
        return (T) state;
    }
}
