package callbacks;

import analysis.types.Lookup;
import analysis.types.Resolver;
import analysis.types.Resolver2;
import analysis.types.ResultCollector;
import analysis.types.TypeDecl;
import analysis.types.VisitTracker;
import java.util.function.Consumer;
import util.Consumers;

/**
 * For each class a receiver may be an instance of: records it with tracker, finds the method the
 * call dispatches to there and collects it. kind is the number of the caller that made it.
 */
public final class MemberCallback implements Consumer {
    public final Resolver.BoundResolver resolver;
    public final VisitTracker tracker;
    public final Resolver2 classes;
    public final ResultCollector collector;
    public final int kind;

    public MemberCallback(Resolver.BoundResolver resolver, VisitTracker tracker, Resolver2 classes,
            ResultCollector collector, int kind) {
        this.resolver = resolver;
        this.tracker = tracker;
        this.classes = classes;
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void accept(Object instance) {
        TypeDecl subclass = (TypeDecl) instance;
        tracker.checkClass(subclass);
        Lookup target = resolver.resolveLookup(subclass, classes, Consumers.create());
        if (target != null) {
            tracker.checkTarget(target.head());
            Resolver.BoundResolver.collect(target, resolver.owner.isInterface(), collector);
        }
    }
}
