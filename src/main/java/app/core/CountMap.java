package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Thread-safe counting collection: each element maps to how many times it was added. */
public final class CountMap {
    public final ConcurrentMap<Object, AtomicInteger> counts = new ConcurrentHashMap<>();
}
