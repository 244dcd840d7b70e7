package core;

import analysis.types.TypeParameter;

/**
 * Takes the type parameters met while reading a type.
 */
public interface TypeParameterSink {
    void register(TypeParameter parameter);
}
