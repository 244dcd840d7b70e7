/*
 * ParallelRunner whose runParallel returns at once, running nothing and sending nothing to the
 * sink; INSTANCE is shared.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.ExecutorService;

public final class NoOpExecutor extends ParallelRunner {
    public static final NoOpExecutor INSTANCE = new NoOpExecutor();

    @Override
    public final void runParallel(Collection collection, ResultSink resultSink, ExecutorService executorService) {
    }
}
