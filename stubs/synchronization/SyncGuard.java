// Stands for the data-transport's SynchronizationGuard (the event store's lock, not rebuilt): runs a section under the lock and returns its result.
package synchronization;

public interface SyncGuard {
    Object runCriticalSection(Section section);

    /** Work run under the guard. */
    interface Section {
        Object scheduleTask();
    }
}
