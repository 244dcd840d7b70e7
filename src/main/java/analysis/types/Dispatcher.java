/*
 * A two-argument callback whose behaviour is chosen by kind. The six captured objects are cast
 * differently in each branch, so callers must pass them in the order that branch expects. Kind 0
 * registers a spec type for a symbol's owner and adds a type into that spec's master slot. Every
 * other kind checks a pipeline and either emits its result to a sink or skips it.
 */
package analysis.types;

import app.core.Kind;
import app.core.Marker;
import app.core.Pipeline;
import app.core.Sink;
import checks.Tagged;
import compare.TypeComparator;
import model.ClassInfo;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.function.BiConsumer;

public final class Dispatcher implements BiConsumer {

    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public final Object fifth;
    public final Object sixth;


    public Dispatcher(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final void accept(Object source, Object pureFlag) {
        // Kind 0 takes a spec type and a Boolean flag. Every other kind takes a type and the
        // original Symbol.
        switch (kind) {
            case 0 -> {
                Map ownersByType = (Map) first;
                Map slots = (Map) second;
                Symbol symbol = (Symbol) third;
                ScanContext context = (ScanContext) fourth;
                ClassType origin = (ClassType) fifth;
                Slot slot = (Slot) sixth;
                ClassType spec = (ClassType) source;
                Boolean pure = (Boolean) pureFlag;
                // computeIfAbsent creates the owner set on first use, and add returns true only
                // the first time an owner is seen for this spec. Registry.register therefore runs
                // once per spec and owner pair, and never when spec is null.
                if (spec != null && ((Set) ownersByType.computeIfAbsent(spec, new SetFactory(21))).add(symbol.owner)) {
                    Registry.register(ownersByType, slots, spec, symbol, context);
                }
                Slot master = Registry.slotFor(slots, spec);
                // In the pure case the master gets update(-2) and the origin type is added to it.
                // Otherwise the slot's own type is added, and the slot is updated to the master's
                // depth plus one, so a master at depth 3 gives 4.
                if (pure) {
                    // Holding the master's lock makes the placeholder test, the replacement and
                    // the add one step for every dispatcher that shares this slot. The members set
                    // is created lazily as a skip-list set ordered by TypeComparator(3).
                    synchronized (master) {
                        master.update(-2);
                        if (master.members == Registry.PLACEHOLDER) {
                            master.members = new ConcurrentSkipListSet<>(new TypeComparator(3));
                        }
                        ((Set) master.members).add(origin);
                    }
                } else {
                    synchronized (master) {
                        if (master.members == Registry.PLACEHOLDER) {
                            master.members = new ConcurrentSkipListSet<>(new TypeComparator(3));
                        }
                        ((Set) master.members).add(slot.type);
                        slot.update(master.depth + 1);
                    }
                }

            }
            default -> {

                Pipeline pipeline = (Pipeline) first;
                StreamContext context = (StreamContext) second;
                Kind target = (Kind) third;
                Sink linked = (Sink) fourth;
                Set collected = (Set) fifth;
                ClassType type = (ClassType) source;
                Symbol original = (Symbol) pureFlag;

                // When the pipeline's flags match the configured kind, two early exits apply. A
                // type parameter whose owner is not permitted at the target location ends here. So
                // does a final type whose original accepts the target location, and in either case
                // nothing is emitted or skipped.
                if (pipeline.flags.matchesKind(context.info.config.options.kind)) {
                    boolean parameter = original instanceof TypeParameter;
                    if (parameter && !((ClassInfo) context.info).access.permits(target.location, original.owner, context.info.flow)) {
                        return;
                    }
                    if (type.isFinal() && original.accepts(target.location, context)) {
                        if (parameter) {
                            context.current();
                        }
                        return;
                    }
                }

                // Only a ready pipeline with a matched source contributes. Its resolved entries
                // are added to collected, and its result is emitted for this type. Any other
                // pipeline makes the sink skip.
                if (pipeline.isReady() && pipeline.source.isMatched()) {
                    collected.addAll(pipeline.source.resolved());
                    linked.emit(context, target, type, pipeline.result());
                    // In Tagged mode the target's candidate is also marked with Marker.DEFAULT
                    // after the emit.
                    if (context.current().mode instanceof Tagged) {
                        Candidate anchor = target.candidate();
                        context.current();
                        anchor.mark(Marker.DEFAULT);
                    }
                } else {
                    linked.skip();
                }

            }
        }
    }

}
