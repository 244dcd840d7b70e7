package app.core;

import analysis.types.ClassType;

/** The three pair checks that DispatchPredicate selects by kind, each over a Subject and a ClassType. */
public interface PairRules {
    boolean isCompatible(Subject subject, ClassType type);

    boolean isRelated(Subject subject, ClassType type);

    boolean isCovered(Subject subject, ClassType type);
}
