package app.core;

import analysis.types.ClassType;

/**
 * Something that hands its work on to a delegate class type.
 */
public interface DelegateSource {

    ClassType getDelegate();
}
