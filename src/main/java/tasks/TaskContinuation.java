package tasks;

/**
 * Runs after a task finished and turns its result into another value.
 */
public interface TaskContinuation<T, R> {
    R parseResult(TaskResult<T> task) throws Exception;
}
