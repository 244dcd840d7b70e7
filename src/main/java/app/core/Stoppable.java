/*
 * Single-method interface for objects that can be told to stop.
 */
package app.core;

public interface Stoppable {
    void stop();
}
