package app.core;

import analysis.types.Symbol;
import app.dispatch3.IndexedFunction;
import java.util.IdentityHashMap;

/**
 * Subclasses share the one scope given at construction.
 */
public abstract class ScopedBase {
    public final Scope scope;
    public final IdentityHashMap delegate;

    public ScopedBase(Scope scope) {
        // Sets up the IdentityHashMap that cacheFor needs.
        this.delegate = new IdentityHashMap();
        this.scope = scope;
    }

  /**
   * Keys are compared by identity, so two equal but distinct Symbols get separate nodes. The
   * function runs only on the first lookup of a key.
   */
  public final BoundNode cacheFor(Symbol cacheKey) {
      return (BoundNode) this.delegate.computeIfAbsent(cacheKey, new IndexedFunction(this, 17, cacheKey));
   }

  public abstract void bindNode(BoundNode n, Symbol s);
}
