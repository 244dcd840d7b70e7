package tracing;

import analysis.types.ClassDecl;
import analysis.types.ClassType;
import analysis.types.Resolver2;
import analysis.types.TypeDecl;
import app.core.Hook;
import app.core.ValueHolder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The receivers of a call whose receiver type is known to lie between lowerBound and upperBound
 * (either may be null: no bound): the program's classes that are not abstract or interfaces and lie
 * in that range. The view knows no lambda instances, so it reports none to lambdas and leaves
 * seenLambda as it is. kind is the number of the caller that made it.
 */
public final class Recorder implements Hook {
    public final Resolver2 classes;
    public final ValueHolder<Boolean> seenLambda;
    public final ClassDecl lowerBound;
    public final ClassDecl upperBound;
    public final int kind;

    public Recorder(Resolver2 classes, ValueHolder<Boolean> seenLambda, ClassDecl lowerBound, ClassDecl upperBound,
            int kind) {
        this.classes = classes;
        this.seenLambda = seenLambda;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.kind = kind;
    }

    @Override
    public void add(ClassType type, Consumer subclasses, Consumer lambdas) {
        List<TypeDecl> found = new ArrayList<>();
        for (TypeDecl decl : classes.index.classes.values()) {
            if (decl.isInterface() || decl.accessFlags.isAbstract() || !(decl instanceof ClassDecl)) {
                continue;
            }
            if (!classes.isSameOrSubtype(decl.type, type)) {
                continue;
            }
            if (upperBound != null && !classes.isSameOrSubtype(decl.type, upperBound.type)) {
                continue;
            }
            if (lowerBound != null && !classes.isSameOrSubtype(lowerBound.type, decl.type)) {
                continue;
            }
            found.add(decl);
        }
        found.forEach(subclasses);
    }
}
