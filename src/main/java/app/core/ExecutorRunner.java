/*
 * Starts asynchronous work for a resolve context. The constructor caches the options and
 * dispatcher from the context's environment. runAsync passes the environment's model, a
 * RunnerCallback bound to this runner with a fresh ResultHolder, and the executor to Async.run.
 */
package app.core;

import callbacks.RunnerCallback;
import analysis.types.Options;
import analysis.types.ResolveContext;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import app.parse.PassthroughHandler;
import results.ResultHolder;

public final class ExecutorRunner {
    public static final int[] FLAGS = new int[]{1, 4, 0};
    public final ResolveContext classRef;
    public final CollectionUtil handler;
    public final Options options;
    public final Dispatcher dispatch;

    public ExecutorRunner(ResolveContext classRef, CollectionUtil handler) {
        this.classRef = classRef;
        this.handler = handler;
        this.options = classRef.environment.options;
        this.dispatch = this.options.dispatcher;
    }

    public final void runAsync(ExecutorService executor) {
        CollectionUtil handler = this.handler;
        // A null handler throws NullPointerException here, and a PassthroughHandler makes the call
        // return with nothing scheduled.
        Objects.requireNonNull(handler);
        if (handler instanceof PassthroughHandler) {
            return;
        }
        ResultHolder results = new ResultHolder();
        Async.run(this.classRef.environment.model(), new RunnerCallback(this, 5, results), executor);
    }
}
