/*
 * Suspends a coroutine until a task finishes and returns the task's result. A task that is already
 * complete is answered at once: its exception is rethrown, a cancel becomes CancellationException,
 * and otherwise the result is returned. A pending task gets a cancellable continuation, and a
 * TaskCompletionCallback run on DirectExecutor resumes it when the task completes.
 */
package tasks;

import j4.TokenTask;

import java.util.concurrent.CancellationException;

import p8.CancellableContinuationImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TaskAwaiter {
    public static final Object await(TokenTask task, ContinuationImpl continuation) {
        try {
            if (task.isComplete()) {
                Exception exception = task.getException();
                // The exception is checked before the cancel flag, so a task that has both reports
                // the exception.
                if (exception != null) {
                    throw exception;
                } else if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                } else {
                    return task.getResult();
                }
            } else {
                // The continuation is wrapped after it passes through the context's interceptor,
                // so a resume runs where that interceptor dispatches it.
                CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
                cancellableContinuationImpl.initCancellability();
                // DirectExecutor runs the listener on whichever thread completes the task. The
                // listener resumes the continuation created above.
                task.addOnCompleteListener(DirectExecutor.INSTANCE, new TaskCompletionCallback(cancellableContinuationImpl));
                // Whatever the continuation reports here is what await hands back to its
                // suspending caller.
                return cancellableContinuationImpl.getResult();
            }
        } catch (Throwable throwable) {
            // getException returns a checked Exception, which await does not declare; sneakyThrow
            // rethrows it unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the compiler's checked-exception rule does not
        // apply here. The method never returns normally; its RuntimeException return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
