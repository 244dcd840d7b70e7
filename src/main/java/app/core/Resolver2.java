/*
 * Resolution contract with fixed defaults: there is no primary or secondary type, it is always
 * ready, it is its own self view, and combining it with anything returns this unchanged.
 * Implementers supply getSource.
 */
package app.core;

import analysis.types.PrimaryType;
import analysis.types.SecondaryType;
import analysis.types.TypeParameter;

public interface Resolver2 extends TypeResolution, Combinable {

    @Override
    default PrimaryType getPrimary() {
        return null;
    }

    @Override
    default SecondaryType getSecondary() {
        return null;
    }

    @Override
    default boolean isReady() {
        return true;
    }

    @Override
    TypeParameter getSource();

    @Override
    default Resolver2 asSelf() {
        return this;
    }

    @Override
    default Combinable combine(Combinable other) {
        return this;
    }

}
