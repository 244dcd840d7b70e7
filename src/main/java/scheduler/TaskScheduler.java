package scheduler;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import coroutines.ResizableArray;

/**
 * A pool of up to corePoolSize worker threads that take submitted tasks from one queue. Workers
 * are numbered from 1 and kept by number in a ResizableArray.
 */
public final class TaskScheduler implements Executor, Closeable {
    public final int corePoolSize;
    public final String schedulerName;
    public final ResizableArray<WorkerThread> workers;
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private int createdWorkers;
    private volatile boolean closed;

    public TaskScheduler(int corePoolSize, String schedulerName) {
        if (corePoolSize < 1) {
            throw new IllegalArgumentException("Core pool size " + corePoolSize + " should be at least 1");
        }
        this.corePoolSize = corePoolSize;
        this.schedulerName = schedulerName;
        this.workers = new ResizableArray<>(corePoolSize + 1);
    }

    @Override
    public void execute(Runnable task) {
        if (this.closed) {
            throw new RejectedExecutionException(this.schedulerName + " was terminated");
        }
        this.queue.add(task);
        synchronized (this) {
            if (this.createdWorkers < this.corePoolSize) {
                int index = ++this.createdWorkers;
                WorkerThread worker = new WorkerThread(this, index);
                this.workers.set(index, worker);
                worker.start();
            }
        }
    }

    /**
     * Stops taking tasks; the workers end once the task they run returns.
     */
    @Override
    public void close() {
        this.closed = true;
        synchronized (this) {
            for (int i = 1; i <= this.createdWorkers; i++) {
                WorkerThread worker = this.workers.get(i);
                if (worker != null) {
                    worker.interrupt();
                }
            }
        }
    }

    /**
     * A worker of scheduler, number index; runs queued tasks until the scheduler closes.
     */
    public static final class WorkerThread extends Thread {
        public final TaskScheduler scheduler;
        public final int index;

        public WorkerThread(TaskScheduler scheduler, int index) {
            super(scheduler.schedulerName + "-worker-" + index);
            this.scheduler = scheduler;
            this.index = index;
            setDaemon(true);
        }

        @Override
        public void run() {
            while (!this.scheduler.closed) {
                Runnable task;
                try {
                    task = this.scheduler.queue.poll(1, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    continue;
                }
                if (task == null) {
                    continue;
                }
                try {
                    task.run();
                } catch (Throwable e) {
                    getUncaughtExceptionHandler().uncaughtException(this, e);
                }
            }
        }
    }
}
