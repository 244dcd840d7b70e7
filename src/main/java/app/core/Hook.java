package app.core;

import analysis.types.ClassType;
import java.util.function.Consumer;

/**
 * Tells which objects may stand behind a receiver of a type: each instantiated class that is the
 * type or a subtype goes to classes, each lambda instance implementing it goes to lambdas.
 */
public interface Hook {
    void add(ClassType type, Consumer classes, Consumer lambdas);
}
