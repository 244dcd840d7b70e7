package clocks;

/**
 * A wall clock in microseconds.
 */
public interface MicrosClock {
    long nowMicros();
}
