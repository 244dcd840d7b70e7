package model;

import core.Task;

/** A scheduler whose entries point back at it and whose tasks wait in its queue. */
public class Scheduler {
    public TaskQueue queue;

    /** A queue of tasks; add puts a task in with its priority flag. */
    public interface TaskQueue {
        void add(Task task, boolean priority);
    }

    /** An entry of a scheduler: owner is the scheduler it belongs to. */
    public static class Entry {
        public Scheduler owner;
    }
}
