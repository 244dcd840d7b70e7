package priority;

/**
 * How urgently a transport context's events should be sent.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
