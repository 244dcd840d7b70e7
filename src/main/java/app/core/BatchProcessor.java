/*
 * Resolves the holder class of each given type parameter to a symbol and, for each holder that
 * resolves to a SymbolWithMember whose type is not the factory's object type, runs a fresh
 * DispatchConsumer2 over every entry of one identity map. That map is filled once per call by an
 * EntryCollector from the configured entries, then shared across all type parameters.
 */
package app.core;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import analysis.types.ClassType;
import analysis.types.ResolveContext;
import analysis.types.Symbol;
import model.SymbolWithMember;
import analysis.types.TypeParameter;

public final class BatchProcessor implements Processor {
  public final ResolveContext context;
  public final KeyReader reader;
  public final Entries entries;

  public BatchProcessor(ResolveContext context) {
    this.context = context;
    this.reader = new KeyReader(context);
    this.entries = context.app().options.config.entries;
  }

  @Override
  public final void processAll(
      Collection tp, Callback callback, ExecutorService service) {
    // Keys are matched by reference rather than equals.
    IdentityHashMap map = new IdentityHashMap<>();
    EntryCollector collector = new EntryCollector(2, map);
    entries.forEach(collector);

    Iterator typeParamIter = tp.iterator();
    while (typeParamIter.hasNext()) {
      TypeParameter param = (TypeParameter) typeParamIter.next();
      ClassType owner = param.holder;
      // Parameters without a holder class are skipped.
      if (owner == null) {
        continue;
      }
      Symbol symbol = context.lookup(owner);
      // Holders that don't resolve, or resolve to a symbol without members, are skipped.
      if (symbol == null || !(symbol instanceof SymbolWithMember)) {
        continue;
      }
      // Compared by reference against the factory's object type.
      if (symbol.type == context.view.factory.objectType) {
        continue;
      }
      DispatchConsumer2 consumer = new DispatchConsumer2(this, symbol, callback, param, 3);
      map.forEach(consumer);
    }
  }
}
