package core;

/** A unit of work that a scheduler queues (see model.Scheduler.TaskQueue). */
public class Task {
}
