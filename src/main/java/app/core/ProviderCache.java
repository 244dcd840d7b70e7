/*
 * Keeps one resolver cache per provider key in a concurrent map and creates each cache on first
 * request. Type providers are looked up in the cache stored under ProviderKeys.TYPES.
 */
package app.core;

import analysis.types.TypeRef;
import app.filter.ValueSupplier;
import common.Shared;
import java.util.concurrent.ConcurrentHashMap;
import model.TypeProvider;

public final class ProviderCache {
   public final ConcurrentHashMap providers = new ConcurrentHashMap<>();

   public final ResolverCache getProvider(ProviderKey key) {
      // computeIfAbsent creates each key's cache once even when threads race. The factory ignores
      // the key, so every cache is built from the same ValueSupplier(20) setup.
      return (ResolverCache)this.providers.computeIfAbsent(key, Shared.ignoringKey(new ValueSupplier(20)));
   }

   public final TypeProvider getTypeProvider(TypeRef type) {
      return this.getProvider(ProviderKeys.TYPES).get(type);
   }
}
