/*
 * Implements a Consumer whose accept behaviour is picked by an integer kind, casting up to four
 * captured objects and the accepted argument to whatever types that kind needs. Some branches
 * create further instances of this class and pass them to forEach: kind 12 applies kind 13 to
 * pipeline listeners, which lands in the default branch, and kind 9 copies declarations through
 * kind 10. The branches cover directory targeting checks, resolver bookkeeping, expression pattern
 * checks, value printing, task and declaration building, and rule matching for candidates. Callers
 * must put objects in the slots the chosen kind casts, or accept fails with ClassCastException.
 */
package app.pipeline;

import app.ir.Accumulator;
import app.ir.BuilderConsumer;
import analysis.types.ClassType;
import app.ir.Context;
import app.ir.ContextBase;
import app.ir.Declaration;
import app.ir.Declarations;
import app.ir.Entry;
import app.ir.Environment2;
import app.ir.Extras;
import app.ir.FieldRef;
import app.ir.FlagMatcher;
import app.ir.KindFilter;
import app.ir.Lookup;
import app.ir.Mapper;
import app.ir.Member;
import app.ir.Metadata;
import app.ir.Modifiers;
import app.ir.Modifiers3;
import app.ir.Named;
import analysis.types.Node2;
import app.ir.Owner;
import app.ir.ParameterList;
import app.ir.RangeConsumer;
import app.ir.Reference;
import app.ir.ResolveCollector;
import analysis.types.ResolveContext;
import analysis.types.Resolver;
import analysis.types.Resolver2;
import app.ir.Scope;
import analysis.types.Symbol;
import app.ir.TypeBinding;
import analysis.types.TypeParameter;
import analysis.types.TypeStore;
import app.ir.TypeTree;
import app.ir.Variances;

import app.core.Accumulator2;
import app.core.ArraySet;
import app.core.Bounds;
import app.core.Capacity;
import app.core.Checker;
import app.core.Codec;
import app.core.ConstantGetterGenerator;
import app.core.DefaultNode;
import app.core.Details;
import app.core.Environment;
import app.core.ExprNode;
import app.core.Factory;
import app.core.Fallback;
import app.core.Flag;
import app.core.FlagHolder;
import app.core.Handle;
import app.core.ImmutableArraySet;
import app.core.Info;
import app.core.InterfaceDefaultResolver;
import app.core.JoinResult;
import app.core.Leaf;
import app.core.Link;
import app.core.Listener3;
import app.core.Logger;
import app.core.MapTable;
import app.core.Mapping;
import app.core.MaxByteType;
import app.core.MethodNode;
import app.core.ModifierEditor;
import app.core.NodeKind;
import app.core.OpConsumer;
import app.core.OptionalOptions;
import app.core.ParserOptions;
import app.core.Printer;
import app.core.ResetConsumer;
import app.core.Result;
import app.core.SetUtils;
import app.core.SetView;
import app.core.Source;
import app.core.SourceInfo;
import app.core.SupplierHolder;
import app.core.SymbolTables;
import app.core.Tagger;
import app.core.TypeMatcher2;
import app.core.Value;
import app.core.ValueFlag;
import app.core.ValueHolder;
import app.core.Walker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.tags.TagAction;
import app.tags.TagCollectors;
import app.tags.TagKeyList;
import app.tags.TagSet;

import app.model.Candidate;
import app.model.ClassHolder;
import app.model.DeclarationRef;
import app.model.ModelFilter;
import app.model.ModelMapper;
import app.model.Pipeline;
import app.model.PredicateConsumer2;
import app.model.ProbeConsumer;
import app.model.Processor;
import app.model.Reporter;
import app.model.Rule;
import app.model.Status;

import apksig.ModuleEntry;

import app.adapters.IndexMapper;
import app.adapters.MapFunction;

import app.base.MathUtil;

import app.errors.BuildException;
import app.errors.ErrorBuilder;

import app.keys.KeyFilter;

import app.filter.FilterConsumer;

import app.collect.IndexMapBuilder;
import app.collect.ValueBox;

import app.tasks.TaskBuilder;
import app.tasks.TaskResult;
import app.tasks.TaskSpec;

import app.dispatch2.SecondaryTaskDispatcher;
import app.dispatch2.SwitchConsumer;
import app.dispatch2.TaskDispatcher;

import app.check.PairPredicate;

import app.hooks.DefinitionHooks;

import app.reporting.ReportContext;

import transport.CompositeTask;

public final class StageConsumer implements Consumer {
    /**
     * Selects the branch in accept; 8, 13 and any other value without its own case run the default
     * branch.
     */
    public final int kind;
    /**
     * The four slots are untyped, and each kind casts them to its own types, so the constructor
     * order context, second, third, fourth must match the casts of the chosen kind.
     */
    public final Object context;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StageConsumer(final Object context, final Object second, final Object third, final Object fourth, final int kind) {
        this.kind = kind;
        this.context = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 0 constructor for the targeting check; usedTargets is stored in second and module in
     * third, the reverse of the parameter order, which is the layout case 0 reads back.
     */
    public StageConsumer(final TagSet targetSet, final ModuleEntry module, final TagSet usedTargets, final TagKeyList order) {
        this.kind = 0;
        this.context = targetSet;
        this.third = module;
        this.second = usedTargets;
        this.fourth = order;
    }

    @Override
    public final void accept(final Object o) {
        // Copies the fields to locals once; every branch reads only these locals and the accepted
        // argument.
        final int kind = this.kind;
        final Object third = this.third;
        final Object fourth = this.fourth;
        final Object second = this.second;
        final Object context = this.context;
        switch (kind) {
            // Reached by kind 13 from case 12, among others: context must be a Pipeline and the
            // argument a listener whose onStage is called; pipeline.getClass() only forces a
            // NullPointerException when context is null.
            default: {
                final Pipeline pipeline = (Pipeline) context;
                final Listener3 listener3 = (Listener3) o;
                pipeline.getClass();
                listener3.onStage();
                return;
            }
            // Handles one type-tree node: first notifies every pipeline listener through a kind-13
            // consumer, then, when the node has a member, updates flags, may register a type
            // parameter and processes the member against the context's definition.
            case 12: {
                final Pipeline pipeline2 = (Pipeline) context;
                final FieldRef fieldRef = (FieldRef) second;
                final Context context2 = (Context) third;
                final ClassHolder classHolder = (ClassHolder) fourth;
                final TypeTree.Node node = (TypeTree.Node) o;
                pipeline2.listeners.forEach(new StageConsumer(pipeline2, fieldRef, node, context2, 13));
                final Member member = node.member();
                if (member != null) {
                    // Tests bit value 2 of the holder flags; e.g. flags 6 gives 2 & 6 = 2, so the
                    // link target's flag entry gets bit value 4 ORed in. The target must have an
                    // entry in flagTable, since the lookup result is dereferenced.
                    final int flagged = (2 & classHolder.flags) != 0 ? 1 : 0;
                    final Link link = member.link;
                    if (flagged != 0) {
                        final FieldRef target = (FieldRef) link.target;
                        final FlagHolder flagHolder = pipeline2.flagTable.get(target);
                        flagHolder.flags = 4 | flagHolder.flags;
                    }
                    if (Logger.enabled) {
                        Logger.log(Pipeline.class);
                    }
                    // Registration happens only when the member links somewhere other than the
                    // captured field and the node's owner is a type parameter, which the anchor
                    // table first resolves in the captured context.
                    if (link.target != fieldRef) {
                        final Owner owner = node.owner;
                        owner.getClass();
                        if (owner instanceof TypeParameter) {
                            final TypeParameter typeParameter = owner.asTypeParameter();
                            pipeline2.register(typeParameter, pipeline2.anchorTable.resolve(typeParameter, context2));
                        }
                    }
                    // Runs for any non-null member after the flag and registration steps, with a
                    // DeclarationRef over the context's definition.
                    pipeline2.process(member, context2, new DeclarationRef((Declaration) context2.definition));
                }
                return;
            }
            // Resolves one candidate against a type parameter: records the type as visited,
            // reports candidates that have an origin, and then decides through two labelled blocks
            // whether the candidate counts as committed; a committed outcome with an enabled
            // status flag appends the candidate to the list in fourth.
            case 11: {
                final Processor processor = (Processor) context;
                final TypeParameter typeParameter2 = (TypeParameter) second;
                final List list = (List) fourth;
                final Candidate candidate = (Candidate) o;
                processor.getClass();
                candidate.visited.record(typeParameter2.type);
                final int hasOrigin = candidate.origin != null ? 1 : 0;
                final Reporter reporter = processor.reporter;
                if (hasOrigin != 0) {
                    reporter.report(typeParameter2, candidate);
                }
                processor.environment.options().config.getClass();
                final Collection m = candidate.rules;
                final boolean empty = m.isEmpty();
                final Status status = candidate.status;
                final ClassType x = typeParameter2.type;
                int outcome;
                // break committed skips the plain commit below and lands on outcome = 1, and break
                // resolved leaves with outcome = 0; when there are no rules, the code commits once
                // and also ends with outcome 1.
                resolved: {
                    committed: {
                        if (!empty) {
                            // list2 is handed to the ProbeConsumer used by the member walk and is
                            // matched against rules below; set collects the walk's result plus the
                            // hierarchy edges accepted by the pair predicate.
                            final ArrayList<Entry> list2 = new ArrayList<Entry>();
                            final Set set = Codec.newIdentitySet();
                            MathUtil.addAllTo(typeParameter2.collectMembers(new ProbeConsumer(processor, list2, typeParameter2, typeParameter2)), set);
                            final PairPredicate pairPredicate = new PairPredicate(processor, 16, typeParameter2);
                            final Iterable edges = typeParameter2.hierarchy.graph.edges();
                            MathUtil.addAllTo(new RangeConsumer(edges, 2, pairPredicate), set);
                            if (!list2.isEmpty()) {
                                for (final Rule rule : (Collection<Rule>) m) {
                                    final int ruleKind = rule.kind;
                                    // A rule of kind 0 is rejected by throw null, which raises
                                    // NullPointerException; kinds above 3 fail ruleKind - 1 > 2
                                    // only in the sense of being skipped, so kinds 1, 2 and 3 are
                                    // tried against every entry.
                                    if (ruleKind == 0) {
                                        throw null;
                                    }
                                    if (ruleKind - 1 > 2) {
                                        continue;
                                    }
                                    for (final Entry entry : list2) {
                                        reporter.getClass();
                                        final ResetConsumer resetConsumer = new ResetConsumer(13);
                                        final ReportContext reportContext = reporter.reportContext;
                                        // Each match stores the entry's link target in
                                        // candidate.matched, using the same FieldRef as both key
                                        // and value.
                                        if (rule.matches(entry, reporter.environment, resetConsumer, reportContext)) {
                                            final FieldRef fieldRef2 = (FieldRef) entry.link.target;
                                            candidate.matched.put(fieldRef2, fieldRef2);
                                        }
                                    }
                                }
                            }
                            // Subsets are tried only when there are at least as many collected
                            // items as rules; e.g. 3 rules and 2 items go straight to outcome 0.
                            if (set.size() >= m.size()) {
                                final int size = m.size();
                                // Numbers the collected items 0, 1, 2, ... in iteration order,
                                // giving the table that the subset source below is built from.
                                final IndexMapBuilder indexMapBuilder = new IndexMapBuilder(set.size());
                                final Iterator iterator = set.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    indexMapBuilder.put(iterator.next(), index);
                                    index++;
                                }
                                final MapTable table = indexMapBuilder.build();
                                // Validates the rule count, then requires it not to exceed the
                                // table size, throwing IllegalArgumentException with both numbers
                                // otherwise.
                                MathUtil.checkSize(size, "size");
                                final int fits = size <= table.size() ? 1 : 0;
                                final int size2 = table.size();
                                final int capacity = SetUtils.DEFAULT_CAPACITY;
                                if (fits == 0) {
                                    throw new IllegalArgumentException(MathUtil.formatMessage("size (%s) must be <= set.size() (%s)",
                                            Integer.valueOf(size), Integer.valueOf(size2)));
                                }
                                final Set combinations;
                                // Picks the subset source by rule count: an empty view for zero, a
                                // view over the table's key set when the count equals the table
                                // size, and otherwise an ArraySet of that count over the table;
                                // e.g. 3 rules over 5 items takes the ArraySet path.
                                if (size == 0) {
                                    final int initialSize = Capacity.INITIAL_SIZE;
                                    final ImmutableArraySet emptySet = ImmutableArraySet.EMPTY;
                                    combinations = new SetView(emptySet);
                                } else if (size == table.size()) {
                                    final Capacity keySet = table.keySet();
                                    final int initialSize = Capacity.INITIAL_SIZE;
                                    combinations = new SetView(keySet);
                                } else {
                                    combinations = new ArraySet(size, table);
                                }
                                final Iterator iterator2 = combinations.iterator();
                                while (iterator2.hasNext()) {
                                    // Each subset is split two ways: elements passing
                                    // KindFilter(1) are mapped through a ModelMapper for the type
                                    // parameter, and elements passing KeyFilter(27) are mapped
                                    // through a ModelFilter-backed Mapper; both lists go to the
                                    // per-rule predicate.
                                    final Collection subset = (Set) iterator2.next();
                                    final Stream stream = subset.stream();
                                    final ModelMapper modelMapper = new ModelMapper(3, typeParameter2);
                                    final KindFilter kindFilter = new KindFilter(1);
                                    final MapFunction mapFunction = new MapFunction(modelMapper, 2);
                                    final Collection mapped = (Collection) stream.filter(kindFilter).map(mapFunction)
                                            .collect(Collectors.toList());
                                    final Stream stream1 = subset.stream();
                                    final ModelFilter modelFilter = new ModelFilter(3, typeParameter2);
                                    final KeyFilter keyFilter = new KeyFilter(27);
                                    final Mapper mapper = new Mapper(modelFilter, 0);
                                    final Collection mapped2 = (Collection) stream1.filter(keyFilter).map(mapper)
                                            .collect(Collectors.toList());
                                    // A subset fits only when every rule accepts it; the candidate
                                    // is then committed with a view of the parameter type, and
                                    // with an enabled status flag the search stops with outcome 1.
                                    // Without that flag the loop goes on, may commit again, and
                                    // ends with outcome 0.
                                    if (m.stream().allMatch(new PredicateConsumer2(0, processor, mapped, mapped2))) {
                                        final int initialSize = Capacity.INITIAL_SIZE;
                                        processor.commit(candidate, new SetView(x));
                                        if (MathUtil.isEnabled(status.flags())) {
                                            break committed;
                                        }
                                    }
                                }
                            }
                            outcome = 0;
                            break resolved;
                        }
                        final int initialSize = Capacity.INITIAL_SIZE;
                        processor.commit(candidate, new SetView(x));
                    }
                    outcome = 1;
                }
                // Only a committed outcome with the status flag enabled is collected, so commits
                // made while the flag is off never reach the list.
                if (outcome != 0 && MathUtil.isEnabled(status.flags())) {
                    list.add(candidate);
                }
                return;
            }
            // Copies one declaration into list3 when its name is in set3: the reference is moved
            // onto the declarations' type, the modifiers are edited according to the declaration's
            // kind, and the copy is marked with state 1 before the current definition hook sees
            // it. Declarations whose name is absent are ignored.
            case 10: {
                final Environment environment3 = (Environment) context;
                final Set set3 = (Set) second;
                final Declarations declarations3 = (Declarations) third;
                final List list3 = (List) fourth;
                final Declaration declaration = (Declaration) o;
                environment3.getClass();
                if (set3.contains(declaration.named)) {
                    final Named y3 = declaration.named;
                    final Reference reference = ((Reference) y3).withHolder(declarations3.type, environment3.context.factory.types);
                    final Declaration[] emptyDeclarations = Declaration.EMPTY_ARRAY;
                    final Metadata.Marker defaultMarker = Metadata.Marker.DEFAULT;
                    final Modifiers3[] emptyAttributes = Modifiers3.EMPTY_ARRAY;
                    final Flag noFlag = OpConsumer.NONE;
                    final ParameterList emptyParameters = ParameterList.EMPTY;
                    final Fallback fallback = Fallback.INSTANCE;
                    final SwitchConsumer hook = DefinitionHooks.current();
                    final Reference reference2 = (Reference) y3;
                    final Modifiers d2 = declaration.modifiers.copy();
                    final Metadata.Marker marker = declaration.marker;
                    final Modifiers3 v = declaration.attributes;
                    Extras extras = declaration.extras;
                    final SourceInfo sourceInfo = declaration.sourceInfo;
                    final SourceInfo altSourceInfo = declaration.altSourceInfo;
                    OptionalOptions options;
                    // Present parser options are rebuilt through the ParserOptions constructor
                    // from the existing value; absent options are reused as they are.
                    if (declaration.options.isPresent()) {
                        final ParserOptions present = declaration.options.get();
                        present.getClass();
                        options = new ParserOptions(present);
                    } else {
                        options = declaration.options;
                    }
                    final Info info = declaration.info;
                    final Details details = declaration.details;
                    final boolean resolvedFlag = declaration.resolved;
                    // A non-empty parameter list is resized to the prototype's parameter-type
                    // count when the counts differ; e.g. 3 parameters against 2 types becomes
                    // resize(2), while an empty list stays empty even if the prototype has types.
                    final ParameterList parameters = !declaration.parameters.isEmpty()
                            && declaration.parameters.size() != declaration.proto().parameterTypes.length
                                    ? declaration.parameters.resize(declaration.proto().parameterTypes.length)
                                    : declaration.parameters;
                    // Editor 2 runs on every copy, and then exactly one branch applies, checked in
                    // order: abstract replaces extras with Variances.EMPTY and makes no further
                    // modifier edits, private inside recursive declarations uses
                    // TaskDispatcher(24), static uses SecondaryTaskDispatcher(27), and anything
                    // else uses editor 3.
                    new ModifierEditor(2).accept(d2);
                    if (declaration.isAbstract()) {
                        extras = Variances.EMPTY;
                    } else if (declaration.isPrivate() && declarations3.isRecursive()) {
                        new TaskDispatcher(24).accept(d2);
                    } else if (declaration.isStatic()) {
                        new SecondaryTaskDispatcher(27).accept(d2);
                    } else {
                        new ModifierEditor(3).accept(d2);
                    }
                    // The copy passes true in the slot between extras and sourceInfo, keeps the
                    // original info and is set to state 1; a requirement is set only when the NONE
                    // flag constant is not empty.
                    final Declaration declaration2 = new Declaration(reference, d2, marker, v, parameters, extras, true, sourceInfo,
                            altSourceInfo, details, options, resolvedFlag);
                    declaration2.info = info;
                    declaration2.state = 1;
                    if (!noFlag.isEmpty()) {
                        declaration2.requirement = noFlag;
                    }
                    // The hook, read from DefinitionHooks before the copy was built, sees the
                    // finished copy before it is added to list3.
                    hook.accept(declaration2);
                    list3.add(declaration2);
                }
                return;
            }
            // Fills one task spec from a Declarations value in order: source and supertypes,
            // primary members copied through kind 10, the recursion and openness flags, secondary
            // members, and finally one extra built declaration added to the secondary list.
            case 9: {
                final Environment environment4 = (Environment) context;
                final Declarations declarations4 = (Declarations) second;
                final Set set4 = (Set) third;
                final Environment2 environment5 = (Environment2) fourth;
                final TaskBuilder taskBuilder = (TaskSpec) o;
                environment4.getClass();
                taskBuilder.source = declarations4.source;
                // setPrimary is called on the builder returned by withTypes, while the flags and
                // the secondary list are set on the original builder.
                final TaskBuilder taskBuilder2 = (TaskSpec) taskBuilder.withTypes(Arrays.asList(declarations4.supertypes.types));
                final Iterable primary = declarations4.primaryMembers();
                final ArrayList list4 = new ArrayList<>();
                // The slots match case 10 (environment, name set, declarations, target list), so
                // only members whose names are in set4 end up in list4.
                primary.forEach(new StageConsumer(environment4, set4, declarations4, list4, 10));
                taskBuilder2.setPrimary(list4);
                // A recursive source turns on recursive and sealed and turns off extensible;
                // non-open access also turns off extensible, so either condition alone makes the
                // spec non-extensible.
                if (declarations4.isRecursive()) {
                    taskBuilder.recursive = true;
                    taskBuilder.extensible = false;
                    taskBuilder.sealed = true;
                }
                if (!declarations4.access.isOpen()) {
                    taskBuilder.extensible = false;
                }
                final boolean recursive = declarations4.isRecursive();
                final ResolveContext resolveContext = environment4.context;
                ArrayList list5;
                // Recursive declarations skip secondary members unless the resolve context's
                // options are enabled; even then the list still receives the extra declaration
                // below.
                if (recursive && !resolveContext.options().isEnabled()) {
                    list5 = new ArrayList<>();
                } else {
                    final Iterable secondary = declarations4.secondaryMembers();
                    list5 = new ArrayList<>();
                    secondary.forEach(new StageConsumer(environment4, set4, declarations4, list5, 10));
                }
                // The added declaration references the declarations' type with the type store's
                // default binding and node, takes its modifiers from Modifiers.of(4104, true) and
                // carries the environment from fourth.
                final Declaration.Builder builder = Declaration.builder();
                final TypeStore types = resolveContext.factory.types;
                final TypeBinding binding = types.bindingOf(types.defaultType);
                final Node2 defaultNode = types.defaultNode;
                builder.reference = types.createReference(declarations4.type, binding, defaultNode);
                builder.modifiers = Modifiers.of(4104, true);
                builder.environment = environment5;
                list5.add(builder.build());
                taskBuilder.setSecondary(list5);
                return;
            }
            // Makes the result a non-inlineable task with the captured signature and empty
            // modifiers, whose body is a kind-3 CompositeTask over the source, the reference and
            // the reference array.
            case 7: {
                final Source source = (Source) context;
                final TypeBinding d4 = (TypeBinding) second;
                final Reference reference4 = (Reference) third;
                final Reference[] value2 = (Reference[]) fourth;
                final TaskResult taskResult = (TaskResult) o;
                source.getClass();
                taskResult.signature = d4;
                taskResult.modifiers = Modifiers.empty();
                taskResult.inlineable = false;
                taskResult.body = new CompositeTask(3, source, reference4, value2);
                return;
            }
            // Builds a bridge result: the symbol tables for the context definition's name are
            // looked up in mapping and must exist, since they are dereferenced; the resolver
            // derives the bridge from the spec's holder type and the tables' bounds, and the
            // target from the tables' target.
            case 6: {
                final Tagger tagger = (Tagger) context;
                final ContextBase context3 = (Context) second;
                final Mapping mapping = (Mapping) third;
                final TaskBuilder taskSpec = (TaskSpec) fourth;
                final TaskResult taskResult2 = (TaskResult) o;
                tagger.getClass();
                final SymbolTables symbolTables = (SymbolTables) mapping.tables.get(context3.definition.named);
                final ClassType holderType = taskSpec.holderType;
                final Bounds bounds = symbolTables.bounds;
                final InterfaceDefaultResolver resolver = tagger.resolver;
                final Reference resolveBridge = resolver.resolveBridge(holderType, bounds);
                final Reference c3 = symbolTables.source.reference;
                final Reference resolveTarget = resolver.resolveTarget(symbolTables.target);
                // The LinkedHashMap keeps entries in the order TagAction adds them while walking
                // the tables' entries; the map then becomes part of the Result body together with
                // the bridge, the target and the source reference.
                final LinkedHashMap map = new LinkedHashMap<>();
                final TagAction tagAction = new TagAction(tagger, 4, map);
                symbolTables.entries.forEach(tagAction);
                // Holder and signature both come from the resolved bridge rather than from the
                // task spec.
                taskResult2.holder = resolveBridge.holder;
                taskResult2.signature = resolveBridge.signature;
                taskResult2.modifiers = Modifiers.empty();
                taskResult2.body = new Result(tagger, resolveBridge, resolveTarget, c3, map);
                return;
            }
            // Appends the value stored under the key in fourth to the builder: array values go
            // through Printer.appendArray with the prefix from context and an element printer
            // bound to the same builder, and anything else through toString. The key must be
            // present, since a null value fails on toString.
            case 5: {
                final String s = (String) context;
                final StringBuilder sb = (StringBuilder) second;
                final Map map2 = (Map) third;
                final String s2 = (String) fourth;
                final String s3 = (String) o;
                final Value value3 = (Value) map2.get(s2);
                if (value3 instanceof Value.Array) {
                    Printer.appendArray(s, "ArrayValue", sb, ((Value.Array) value3).elements, new BuilderConsumer(7, sb));
                } else {
                    sb.append(value3.toString());
                }
                return;
            }
            // Checks one expression node: if it is a qualifying default node whose chosen child's
            // subtree holds exactly one MaxByteType, records in m2 which child was chosen and maps
            // that MaxByteType to the other child in map3.
            case 4: {
                final Checker checker = (Checker) context;
                final SupplierHolder supplierHolder = (SupplierHolder) second;
                final Map m2 = (Map) third;
                final Map map3 = (Map) fourth;
                final ExprNode target3 = (ExprNode) o;
                checker.getClass();
                final NodeKind kind2 = target3.getKind();
                kind2.getClass();
                DefaultNode defaultNode;
                // A node qualifies only when its kind is a valid DefaultNode whose function
                // carries FlagMatcher(15) and resolves to a method that is registered or owned by
                // the checker's expected field, with exactly one non-variadic parameter; any
                // failure leaves defaultNode null and the call returns.
                if (kind2 instanceof DefaultNode) {
                    defaultNode = target3.getKind().asDefault();
                    if (defaultNode.isValid() && defaultNode.getFunction().hasFlag(new FlagMatcher(15))) {
                        final MethodNode value4 = defaultNode.getFunction().reference.resolve();
                        int registered;
                        if (!checker.isRegistered(value4)) {
                            final FieldRef expected = (FieldRef) ((ValueBox) checker.payload.layout.entry).value;
                            if ((value4.owner == expected ? 1 : 0) == 0) {
                                registered = 0;
                            } else {
                                registered = 1;
                            }
                        } else {
                            registered = 1;
                        }
                        if (registered == 0 || (value4.proto.parameters().size() == 1 ? 1 : 0) == 0 || value4.proto.isVariadic()) {
                            defaultNode = null;
                        }
                    } else {
                        defaultNode = null;
                    }
                } else {
                    defaultNode = null;
                }
                if (defaultNode != null) {
                    // The child index is 0 for a registered method and 1 for a method admitted
                    // only through its owner; e.g. index 1 makes child 0 the partner, since 1 ^ 1
                    // = 0.
                    final int childIndex = !checker.isRegistered(defaultNode.getFunction().reference.resolve()) ? 1 : 0;
                    final ExprNode child = defaultNode.getChild(childIndex);
                    // The accumulator is created from the supplier on first use and cached in the
                    // holder, so later calls that share the holder reuse it.
                    final Supplier supplier = (Supplier) supplierHolder.supplier;
                    if (supplierHolder.instance == null) {
                        supplierHolder.instance = supplier.get();
                    }
                    final Accumulator2 accumulator2 = (Accumulator2) supplierHolder.instance;
                    accumulator2.getClass();
                    final List finalTypes = new ArrayList<>();
                    accumulator2.collect(child, finalTypes);
                    // Children are pushed before a node is checked, so the walk covers the whole
                    // subtree.
                    final Walker walker = Walker.of(child);
                    MaxByteType maxByteType = null;
                    // Accept exactly one MaxByteType node whose children are all collected; anything else rejects
                    while (walker.hasNext()) {
                        final ExprNode child2 = (ExprNode) walker.next();
                        walker.pushAll(child2.getChildren());
                        // A node is passed over when all its children were collected and its kind
                        // is neither Leaf nor MaxByteType; a Leaf, an uncollected child or a
                        // second MaxByteType clears the match and stops the walk.
                        if (finalTypes.containsAll(child2.getChildren())) {
                            final NodeKind kind4 = child2.getKind();
                            kind4.getClass();
                            if (!(kind4 instanceof Leaf)) {
                                final NodeKind kind5 = child2.getKind();
                                kind5.getClass();
                                if (!(kind5 instanceof MaxByteType)) {
                                    continue;
                                }
                                if (maxByteType == null) {
                                    maxByteType = child2.getKind().asMaxByteType();
                                    continue;
                                }
                            }
                        }
                        maxByteType = null;
                        break;
                    }
                    if (maxByteType != null) {
                        m2.put(defaultNode, childIndex != 0);
                        map3.put(maxByteType, defaultNode.getChild(1 ^ childIndex));
                    }
                    return;
                }
                return;
            }
            // Stores in the holder, replacing any earlier value, a ConstantGetterGenerator for the
            // spec built with the factory's value, the context and the handle.
            case 3: {
                final Factory factory = (Factory) context;
                final ValueHolder valueHolder = (ValueHolder) second;
                final Context context4 = (Context) third;
                final Handle handle = (Handle) fourth;
                final TaskSpec taskSpec2 = (TaskSpec) o;
                valueHolder.value = new ConstantGetterGenerator(taskSpec2, factory.value, context4, handle);
                return;
            }
            // Sets the flag when resolving the declaration through the scope of its holder
            // succeeds; the resolve chain is evaluated before the OR, so it runs for every
            // declaration, and once the flag is true it stays true.
            case 2: {
                final Scope scope = (Scope) context;
                final Resolver2 resolver2 = (Resolver2) second;
                final ValueFlag valueFlag = (ValueFlag) third;
                final Symbol symbol = (Symbol) fourth;
                final Declaration declaration3 = (Declaration) o;
                scope.getClass();
                valueFlag.setValue(MathUtil.resolveChain(Lookup.of(resolver2.findScope(declaration3.named.holder), declaration3),
                        scope.root, symbol, resolver2).isSuccess() || valueFlag.value);
                return;
            }
            // Collects matches for one type parameter: its type when the matcher accepts it, then,
            // after joining candidates into the accumulator, the joined symbol's type and the
            // link's reference target when each is accepted. Each identity set is created only if
            // it is still null when its first match arrives.
            case 1: {
                final Resolver.BoundResolver boundResolver = (Resolver.BoundResolver) context;
                final ResolveCollector resolveCollector = (ResolveCollector) second;
                final Resolver2 resolver3 = (Resolver2) third;
                final Accumulator accumulator = (Accumulator) fourth;
                final Symbol typeParameter3 = (TypeParameter) o;
                boundResolver.getClass();
                if (resolveCollector.matcher.matches(typeParameter3)) {
                    if (resolveCollector.classTypes == null) {
                        resolveCollector.classTypes = Codec.newIdentitySet();
                    }
                    resolveCollector.classTypes.add(typeParameter3.type);
                }
                final Symbol owner = boundResolver.owner;
                final ClassType ownerType = owner.type;
                // Fails fast on a null accumulator before it is wrapped in the FilterConsumer
                // passed to the join.
                Objects.requireNonNull(accumulator);
                final JoinResult joinResult = boundResolver.joinCandidates(typeParameter3, resolver3, new FilterConsumer(23, accumulator));
                if (joinResult != null) {
                    final Symbol symbol2 = joinResult.getSymbol();
                    final TypeMatcher2 matcher = resolveCollector.matcher;
                    if (matcher.matches(symbol2)) {
                        if (resolveCollector.classTypes == null) {
                            resolveCollector.classTypes = Codec.newIdentitySet();
                        }
                        resolveCollector.classTypes.add(symbol2.type);
                    }
                    final Link link = joinResult.getLink();
                    if (matcher.matches(link)) {
                        if (resolveCollector.references == null) {
                            resolveCollector.references = Codec.newIdentitySet();
                        }
                        resolveCollector.references.add((Reference) link.target);
                    }
                    // Reached only for a non-null join result; the owner's recursive flag decides
                    // how that result is applied to the accumulator.
                    Resolver.BoundResolver.applyToEntry(joinResult, owner.isRecursive(), accumulator);
                }
                return;
            }
            // Validates one directory's targeting list: every target must be in the module's
            // target set, and the targets' positions in the expected order must not decrease;
            // either failure throws a BuildException naming the module and the targets in use.
            case 0: {
                final TagSet targetSet = (TagSet) context;
                final ModuleEntry module = (ModuleEntry) third;
                final TagSet usedTargets = (TagSet) second;
                final TagKeyList order = (TagKeyList) fourth;
                final Collection targets = (TagKeyList) o;
                if (!targetSet.containsAll(targets)) {
                    final ErrorBuilder newBuilder = BuildException.newBuilder();
                    newBuilder.message = String.format("Found directory targeted on different set of targeting dimensions in module '%s'. Targeting Used: '%s'. Please make sure all directories are targeted on same set of targeting dimensions in same order.",
                            module.getName(), TargetFormat.describeTargets(usedTargets));
                    throw (BuildException) newBuilder.build();
                }
                final Stream stream = targets.stream();
                Objects.requireNonNull(order);
                final Iterable indices = (Iterable) stream.map(new IndexMapper(order, 1)).collect(TagCollectors.COLLECTOR);
                final Comparator naturalOrder = Comparator.naturalOrder();
                naturalOrder.getClass();
                // The targets' positions in the expected order must be ascending
                final Iterator iterator = indices.iterator();
                // Equal positions pass, since only a strictly greater predecessor fails; e.g. with
                // order a, b, c, the targets a, c give positions 0, 2 and pass, while c, a give 2,
                // 0 and fail. Zero or one target always passes this loop.
                boolean ordered = true;
                if (iterator.hasNext()) {
                    Object previous = iterator.next();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        if (naturalOrder.compare(previous, next) > 0) {
                            ordered = false;
                            break;
                        }
                        previous = next;
                    }
                }
                if (!ordered) {
                    final ErrorBuilder newBuilder = BuildException.newBuilder();
                    newBuilder.message = String.format("Found directory targeted on different order of targeting dimensions in module '%s'. Targeting Used: '%s'. Please make sure all directories are targeted on same set of targeting dimensions in same order.",
                            module.getName(), TargetFormat.describeTargets(usedTargets));
                    throw (BuildException) newBuilder.build();
                }
                return;
            }
        }
    }
}
