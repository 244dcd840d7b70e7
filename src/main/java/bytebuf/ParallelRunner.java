/*
 * Runs the work of a provider on a fixed thread pool and blocks the caller until a shared Phaser
 * advances. PARALLEL submits one ScanTask per thread, and each task gets the same provider and
 * Phaser, so all tasks draw on that one provider.
 */
package bytebuf;

import parallel.ScanTask;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Phaser;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Interface for abstracting parallel dispatches.
 */
public interface ParallelRunner {

    /**
     * runs all entries provided by the runnable provider
     */
    void runAll(shadow.bundletool.com.android.apksig.internal.apk.a_2 provider);

    /**
     * ParallelRunner impl which spawns one thread per processor, up to 32 threads
     */
    public static ParallelRunner PARALLEL = new ParallelRunner() {

        // The count is capped at 32: 8 processors give 8 threads, and 64 processors give 32.
        public final int threadCount = Math.min(32, Runtime.getRuntime().availableProcessors());

        @Override
        public final void runAll(shadow.bundletool.com.android.apksig.internal.apk.a_2 provider) {
            // A new pool is built on each call. With threadCount core threads and exactly
            // threadCount submissions, each execute starts its own worker, so the bounded queue
            // and caller-runs policy only matter past that count.
            ThreadPoolExecutor exec = new ThreadPoolExecutor(threadCount, threadCount,0L,
                    TimeUnit.MILLISECONDS, new ArrayBlockingQueue<>(4),
                    new ThreadPoolExecutor.CallerRunsPolicy());
            // The Phaser starts with one party for the caller, and each task is registered before
            // it is submitted, so the phase cannot advance until the caller and every task arrive.
            Phaser coopSync = new Phaser(1);
            for (int i = 0; i < threadCount; i++) {
                ScanTask task = new ScanTask(provider, 5, coopSync);
                coopSync.register();
                exec.execute(task);
            }
            coopSync.arriveAndAwaitAdvance();
            // Runs only after the phase has advanced, and interrupts any workers that are still
            // alive.
            exec.shutdownNow();
        }
    };
}
