// Stands for Guava's com.google.common.collect.Ordering (a renamed copy in the dex compiler).
package app.core;

/**
 * A comparator with Guava's ordering helpers; hands on to Guava's Ordering.
 */
public abstract class AbstractOrdering extends com.google.common.collect.Ordering {
}
