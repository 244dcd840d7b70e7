package tasks;

/**
 * Runs on the result of a successful task and gives the task to continue with.
 */
public interface SuccessStep {
    TaskHandle then(Object value) throws Exception;
}
