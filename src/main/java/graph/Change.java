package graph;

/** A change that a Listener4 hears about before and after it is made. */
public interface Change {
}
