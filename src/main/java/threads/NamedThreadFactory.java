package threads;

import android.os.Process;
import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes threads named "prefix Thread #n" that run at the given Android thread priority, under the
 * given StrictMode policy when one is given.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private static final ThreadFactory DEFAULT = Executors.defaultThreadFactory();

    private final AtomicLong threadCount = new AtomicLong();
    private final String namePrefix;
    private final int priority;
    private final StrictMode.ThreadPolicy policy;

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy policy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = DEFAULT.newThread(() -> {
            Process.setThreadPriority(priority);
            if (policy != null) {
                StrictMode.setThreadPolicy(policy);
            }
            runnable.run();
        });
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCount.getAndIncrement()));
        return thread;
    }
}
