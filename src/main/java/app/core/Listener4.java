/*
 * Adds two methods to ChangeListener, before and after, each taking a graph.Change.
 */
package app.core;

public interface Listener4 extends ChangeListener {
    void before(graph.Change change);

    void after(graph.Change change);
}
