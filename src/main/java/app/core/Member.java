package app.core;

import analysis.types.ClassDecl;
import analysis.types.Resolver2;

/**
 * A resolved member as a lookup gives it: whether code in a class may access it, and the
 * definition it resolved to.
 */
public interface Member {
    BoolValue evaluate(ClassDecl context, Resolver2 resolver);

    Reference getTarget();
}
