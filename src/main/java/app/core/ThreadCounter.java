package app.core;

/** The owner an ArgumentType belongs to. */
public class ThreadCounter {
}
