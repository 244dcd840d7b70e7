package app.core;

import analysis.types.PrimaryType;
import analysis.types.SecondaryType;
import analysis.types.TypeParameter;

/** A resolution of a type parameter: its primary and secondary types and whether it is ready. */
public interface TypeResolution {

    PrimaryType getPrimary();

    SecondaryType getSecondary();

    boolean isReady();

    TypeParameter getSource();

    TypeResolution asSelf();
}
