/*
 * Wraps a supplier so that its delegate runs once and the result is cached for all later calls.
 */
package app.core;

import com.google.common.base.Supplier;
import java.io.Serializable;

public final class MemoizedSupplier2 implements Supplier, Serializable
{
    public final Supplier delegate;
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizedSupplier2(final Supplier delegate) {
        // Reads InitGuard before the delegate is stored; the value itself is not used.
        int guard = InitGuard.value;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // Double-checked locking: the volatile flag is written after value, so a thread that sees
        // it true also sees the value. If the delegate throws, the flag stays false and the next
        // call tries again; after deserialization the transient fields are reset, so the delegate
        // runs anew.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    final Object value = this.delegate.get();
                    this.value = value;
                    this.initialized = true;
                    return value;
                }
            }
        }
        return this.value;
    }
    @Override
    public String toString() {
        Object o;
        if (this.initialized) {
            String s = String.valueOf(this.value);
            o = "<supplier that returned " + s + ">";
        } else {
            o = this.delegate;
        }
        String s = String.valueOf(o);
        return "Suppliers.memoize(" + s + ")";
    }
}
