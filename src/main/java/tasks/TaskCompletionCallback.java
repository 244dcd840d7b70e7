/*
 * Completion listener that passes a finished task's outcome to a waiting coroutine. A failure
 * resumes it with that failure, a cancel cancels it, and a success resumes it with the task's
 * result.
 */
package tasks;

import j4.OnCompleteListener;
import j4.TokenTask;

import kotlinx.coroutines.CancellableContinuation;
import p8.CancellableContinuationImpl;

import kotlin.ResultKt;

public final class TaskCompletionCallback<TResult> implements OnCompleteListener {
    public final CancellableContinuation<Object> source;

    public TaskCompletionCallback(CancellableContinuationImpl cancellableContinuation) {
        this.source = cancellableContinuation;
    }

    @Override
    public final void onComplete(TokenTask task) {
        Exception exception = task.getException();
        CancellableContinuation<Object> cancellableContinuation = this.source;
        // The exception is checked first, so a task that failed resumes with its error even if it
        // is also marked canceled.
        if (exception == null) {
            if (task.isCanceled()) {
                // Passing null cancels without a specific cause.
                cancellableContinuation.cancel(null);
                return;
            }
            cancellableContinuation.resumeWith(task.getResult());
            return;
        }
        // createFailure wraps the exception as a failed Result, so the resumed coroutine sees it
        // thrown at its suspension point.
        cancellableContinuation.resumeWith(ResultKt.createFailure(exception));
    }
}
