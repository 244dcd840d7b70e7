/*
 * Packs many one-argument functions into one Function class, and the kind fixed at construction
 * picks which one apply runs. Each case casts its argument to the type it expects, so an argument
 * of the wrong type throws ClassCastException. Several cases ignore the argument and return a
 * fresh empty collection or a constant. Any kind without its own case, such as 4 or 11, reaches
 * the default case, which still casts the argument to String. Kind 10 joins the parts of a
 * ContentSources value into one Iterable and uses kind 12 inside itself.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.Node2;
import analysis.types.TypeParameter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import model.Accumulator;
import model.Container;
import model.EmptyIterable;
import model.Policy;
import model.PolicyState;
import model.Section;
import model.SectionFactory;
import model.StreamIterable;
import supply.Producer;

public final class FunctionFactory implements Function {
    public final int kind;

    public FunctionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object a) {
        switch (kind) {
            case 0:
                // Kind 0 unwraps the value held by a ValueEntry.
                return ((ValueEntry) (Entry) a).value;
            // Kinds 1, 2 and 3 discard the argument and return a new insertion-ordered container
            // on every call, so no two results are shared.
            case 1: {
                Context2 context = (Context2) a;
                return new LinkedHashMap<>();
            }
            case 2: {
                Integer key = (Integer) a;
                return new LinkedHashSet<>();
            }
            case 3: {
                Integer key = (Integer) a;
                return new LinkedHashSet<>();
            }
            case 5: {
                Producer producer = (Producer) a;
                // Kind 5 defers to the Producer, so each call produces a new result.
                return producer.produce();
            }
            case 6: {
                ClassType type = (ClassType) a;
                Policy policy = Policy.DEFAULT;
                return new PolicyState(policy);
            }
            case 7: {
                Iterable iterable = (Iterable) a;
                // The false argument makes the stream sequential rather than parallel.
                return StreamSupport.stream(iterable.spliterator(), false);
            }
            case 8: {
                Container container = (Container) a;
                return container.children();
            }
            case 9: {
                ClassType type = (ClassType) a;
                return new HashSet<>();
            }
            // The result is one Iterable with four sources in this order: the collected elements,
            // the container's children, the section's items, and the children of every container
            // in containers.
            case 10: {
                ContentSources map = (ContentSources) a;
                ArrayList list = Container.collect(map.elements);
                Container container = map.container;
                // A null container, section or containers collection becomes an EmptyIterable, so
                // the concatenation never holds null for an absent source.
                Iterable children = container == null ? new EmptyIterable(4) : container.children();
                SectionFactory factory = Section.FACTORY;
                Section section = map.section;
                Iterable items = section == null ? new EmptyIterable(3) : section.items();
                Collection containers = map.containers;
                Iterable nested;
                if (containers != null) {
                    // Each container is mapped through kind 12 to its children, the results are
                    // flattened by FlatMapFunction(18), and the stream is wrapped so it can be
                    // iterated like the other parts.
                    Stream stream = containers.stream().map(new FunctionFactory(12)).flatMap(new FlatMapFunction(18));
                    Objects.requireNonNull(stream);
                    nested = new StreamIterable(stream, 2);
                } else {
                    nested = new EmptyIterable(2);
                }
                Iterable[] iterables = {list, children, items, nested};
                // Each of the four parts is checked for null before ConcatIterable is built, so a
                // null part fails here with a NullPointerException.
                for (int i = 0; i < 4; i++) {
                    Iterable iterable = iterables[i];
                    int ignored = Guards.flag;
                    Objects.requireNonNull(iterable);
                }
                return new ConcatIterable(iterables);
            }
            case 12: {
                Container container = (Container) a;
                return container.children();
            }
            case 13: {
                Snapshot.Builder builder = (Snapshot.Builder) a;
                return new Snapshot(builder);
            }
            case 14: {
                Node2 node = (Node2) a;
                return node.toString();
            }
            case 15: {
                TypeParameter parameter = (TypeParameter) a;
                return new IdentityTable(new IdentityHashMap<>());
            }
            case 16: {
                TypeValue value = (TypeValue) a;
                // Kind 16 is the identity function for TypeValue.
                return value;
            }
            case 17: {
                Resolver2 resolver = (Resolver2) a;
                // Kind 17 returns the same constant for every resolver.
                return TargetKind.PARAMETER;
            }
            case 18: {
                ClassType type = (ClassType) a;
                return new Accumulator();
            }
            case 19: {
                ClassType type = (ClassType) a;
                return new ArrayList<>();
            }
            case 20: {
                ClassType type = (ClassType) a;
                return new ArrayList<>();
            }
            default: {
                String s = (String) a;
                return new Bucket();
            }
        }
    }
}
