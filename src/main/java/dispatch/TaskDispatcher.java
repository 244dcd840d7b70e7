package dispatch;

import analysis.types.Lookup;
import analysis.types.Resolver;
import analysis.types.Resolver2;
import analysis.types.ResultCollector;
import analysis.types.Target;
import app.core.Invocation;
import app.core.SingleTarget;
import java.util.function.Consumer;
import util.Consumers;

/**
 * For each lambda instance a receiver may be: the method it runs goes to the collector's lambda
 * targets, a method it inherits to its methods, and a lambda without a target to its unknowns.
 * kind is the number of the caller that made it.
 */
public final class TaskDispatcher implements Consumer {
    public final int kind;
    public final Resolver.BoundResolver resolver;
    public final Resolver2 classes;
    public final ResultCollector collector;

    public TaskDispatcher(int kind, Resolver.BoundResolver resolver, Resolver2 classes, ResultCollector collector) {
        this.kind = kind;
        this.resolver = resolver;
        this.classes = classes;
        this.collector = collector;
    }

    @Override
    public void accept(Object instance) {
        Invocation lambda = (Invocation) instance;
        Target target = resolver.resolveInvocation(lambda, classes, Consumers.create());
        if (target instanceof SingleTarget) {
            collector.primary.add(target);
        } else if (target instanceof Lookup) {
            Resolver.BoundResolver.collect((Lookup) target, resolver.owner.isInterface(), collector);
        } else {
            collector.secondary.add(lambda);
        }
    }
}
