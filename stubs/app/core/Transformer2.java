// Stands for Guava's com.google.common.base.Predicate (Predicates.or, apply(Object) -> boolean).
package app.core;

/**
 * Guava's Predicate under the app's renamed name; implementers supply apply(Object).
 */
public interface Transformer2 extends com.google.common.base.Predicate<Object> {
}
