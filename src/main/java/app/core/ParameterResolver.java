package app.core;

import analysis.types.TypeKey;
import analysis.types.TypeParameter;

/**
 * Resolves a type parameter to the key of its bound; null when it cannot.
 */
public interface ParameterResolver {
    TypeKey resolve(TypeParameter parameter);
}
