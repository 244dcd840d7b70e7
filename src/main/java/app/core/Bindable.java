package app.core;

import analysis.types.Member;

/**
 * A resolution that bound one member definition.
 */
public interface Bindable {
    Member getMember();
}
