package app.core;

/**
 * The cursor over a method's blocks that code rewrites move through (and insert or remove
 * blocks with); the members its users call are added as those users are brought in.
 */
public class NodeListIterator2 {
}
