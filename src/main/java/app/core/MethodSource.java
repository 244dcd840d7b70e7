/*
 * Describes a method body that can translate itself for a symbol; by default it has no try handler
 * and is not pass-through.
 */
package app.core;

import analysis.types.ResolveContext;
import analysis.types.Symbol;

public interface MethodSource
extends ReferenceSource {
public int[] getSlots();

public String getName();

public TranslationResult translate(Symbol symbol, ResolveContext context, Codec codec);

default public TryHandler getTryHandler() {
    return null;
}

default public boolean isPassThrough() {
    return false;
}
}
