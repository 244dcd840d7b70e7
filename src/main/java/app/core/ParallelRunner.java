package app.core;

import java.util.Collection;
import java.util.concurrent.ExecutorService;

/** Runs a task over each item of a collection on an executor, handing what it makes to a sink. */
public abstract class ParallelRunner {
    public abstract void runParallel(Collection collection, ResultSink resultSink, ExecutorService executorService);
}
