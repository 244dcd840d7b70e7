// Stands for Firebase's com.google.firebase.concurrent.ExecutorsRegistrar: the shared background executors.
package com.google.firebase.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import inject.DoubleCheck;
import inject.Factory;
import inject.Provider;

public final class ExecutorsRegistrar {
    /**
     * The shared background scheduled executor, made on first use.
     */
    public static final Provider<ScheduledExecutorService> a =
            DoubleCheck.of((Factory<ScheduledExecutorService>) () -> Executors.newSingleThreadScheduledExecutor());

    private ExecutorsRegistrar() {
    }

    /**
     * Firebase layers scheduling over the given pool; here the pool is handed back as it is.
     */
    public static ExecutorService a(ExecutorService delegate) {
        return delegate;
    }
}
