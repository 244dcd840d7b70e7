/*
 * Caches resolved types per TypeKey in a map and computes a missing entry, the first time its key
 * is requested, with a KeyTask wrapped as a function. The default constructor uses a
 * ConcurrentHashMap, while EMPTY wraps an immutable empty map.
 */
package app.core;

import analysis.types.TypeKey;
import app.filter.KeyTask;
import app.util.FunctionAdapters;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import model.ResolvedType;

public final class ResolverCache {
   public static final ResolverCache EMPTY = new ResolverCache(Collections.emptyMap());
   public final Map cache;

   public ResolverCache() {
      this(new ConcurrentHashMap());
   }

   public ResolverCache(Map cache) {
      this.cache = cache;
   }

   public final ResolvedType get(TypeKey key) {
      // A new resolver is created on every call, even when the key is already cached.
      SupplierFunction resolver = FunctionAdapters.of(new KeyTask(6, key));
      return (ResolvedType)this.cache.computeIfAbsent(key, resolver);
   }
}
