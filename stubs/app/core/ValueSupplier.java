// Stands for Guava's com.google.common.base.Supplier (Suppliers.memoize wraps one).
package app.core;

/**
 * Guava's Supplier under the app's renamed name; implementers supply get().
 */
public interface ValueSupplier extends com.google.common.base.Supplier<Object> {
}
