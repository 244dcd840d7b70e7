/*
 * A Consumer that packs many small, unrelated callbacks into one class and picks one of them by
 * the integer kind fixed at construction. Each call to accept casts the three captured objects and
 * the incoming message to the types that the chosen case expects, then does that case's work. The
 * cases cover resource-table processing, member lookup, use registration, method and stub
 * building, name mapping, hierarchy walks, annotation-driven method copies and reachability
 * tracing. Every case returns on its own and none falls through, so a call runs exactly one
 * branch. The instance holds no state that changes, so one dispatcher can be called repeatedly
 * with different messages.
 */
package app.dispatch3;

import model.AccessFlags;
import model.Annotation;
import model.AnnotationSet;
import model.ClassDefinition;
import model.ClassTask;
import model.Code;
import model.CodeBody;
import model.Environment;
import model.Factory;
import model.FieldDefinition;
import model.FieldMember;
import model.FilterAdapter;
import model.LookupContext;
import model.LookupService;
import model.Member;
import model.MethodDefinition;
import model.MethodMember;
import model.MethodReference;
import model.MethodTask;
import model.ParameterAnnotations;
import model.PredicateAdapter;
import model.ProgramClass;
import model.ProgramInfo;
import model.Relation;
import model.ResultCollector;
import model.Signature;
import model.SinkCallback;
import model.Summary;
import model.TypeList;
import model.TypeReference;
import model.TypeScope;
import model.UsageEntry;

import passes.AnnotationRewriter;
import passes.ClassCollector;
import passes.CodeBuilder;
import passes.CodeProvider;
import passes.ConstantPredicate;
import passes.Definition;
import passes.Event;
import passes.Events;
import passes.HierarchyPass;
import passes.HierarchyWalker;
import passes.IndexedTask;
import passes.MappingCollector;
import passes.MappingEntry;
import passes.Markers;
import passes.Match;
import passes.MatchedItem;
import passes.MemberScanner;
import passes.MetadataPrinter;
import passes.MethodKinds;
import passes.MethodProcessor;
import passes.MethodSet;
import passes.NameFilter;
import passes.NameFormatter;
import passes.Predicates;
import passes.Printer;
import passes.Query;
import passes.Registry;
import passes.ResultSink;
import passes.RewriteEntry;
import passes.Scope;
import passes.ScopeFactory;
import passes.ScopedMember;
import passes.StubFactory;
import passes.SupplierTask;
import passes.TraceContext;
import passes.TraceListener;
import passes.TraceResult;
import app.core.TypeResolver;
import passes.UsageRecorder;
import passes.UseCollector;
import passes.Versions;
import passes.WorkQueue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import tracing.CollectorAction;
import tracing.CollectorTask;
import tracing.ReasonSet;
import tracing.Reasons;
import tracing.TraceTarget;
import tracing.Tracer;
import tracing.TypeCollector;
import tracing.TypeFilter;

import support.ResourceContainer;
import support.ResourceFiles;
import support.TaskAdapter;

import actions.AppendAction;
import actions.FlagAction;
import adapters.Functions;
import building.DirectRewriter;
import building.MethodSpec;
import building.Request;
import callbacks.IndexedCallback;
import factories.ListFactory;
import filters.FilterTask;
import handlers.CompositeHandler;
import merging.MergeFunction;
import naming.NameMapper;
import naming.Signatures;
import pending.PendingWork;
import queues.TraceQueue;
import resourceproto.ResourceProto;
import rewriting.Rewriter;
import state.ProcessingState;

/*
 * Consumer that runs one of several captured operations, chosen by {@code kind}.
 */
public final class TaskDispatcher implements Consumer<Object> {
    /**
     * Selects the branch in accept; 0 to 27 have their own cases, and any other value, negative
     * ones included, reaches the default annotation-tracing branch.
     */
    public final int kind;
    /**
     * The three captured values are typed only by the case that reads them; if a combination does
     * not match its kind, the call fails with ClassCastException inside accept, not here.
     */
    public final Object context;
    public final Object secondary;
    public final Object extra;

    /**
     * Stores the four values without any check, so a kind paired with the wrong objects only shows
     * up when accept first runs.
     */
    public TaskDispatcher(int kind, Object context, Object secondary, Object extra) {
        this.kind = kind;
        this.context = context;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Copies the fields into locals and then casts msg per case; the message type differs by kind
     * (a chunk, a query, a member, a builder, a type, a listener and so on).
     */
    @Override
    public final void accept(Object msg) {
        // A predicate that keeps every element; case 9 uses it to pass all class members on, and
        // case 12 uses it to filter parameter annotation sets.
        ConstantPredicate alwaysTrue = Predicates.ALWAYS_TRUE;
        int kind = this.kind; Object context = this.context; Object secondary = this.secondary; Object extra = this.extra;
        switch (kind) {
            // Handles one resource chunk against the resource-table file found in the captured
            // container, applying the captured handler array.
            case 0: {
                ResourceProcessor processor = (ResourceProcessor) context;
                ResourceContainer container = (ResourceContainer) secondary;
                ResourceProcessor.Handler[] handlers = (ResourceProcessor.Handler[]) extra;
                ResourceProto.Chunk chunk = (ResourceProto.Chunk) msg;
                processor.process(container.find(ResourceFiles.Kind.RESOURCE_TABLE.fileName), chunk, handlers);
                return;
            }
            case 1: {
                LookupService.Resolver resolver = (LookupService.Resolver) context;
                LookupContext lookupContext = (LookupContext) secondary;
                ResultCollector collector = (ResultCollector) extra;
                Query query = (Query) msg;
                // The callback wraps the same collector that receives the results below, so the
                // resolver and this case both write into it.
                Match match = resolver.resolve(query, lookupContext, new IndexedCallback(18, collector));
                // A null match adds nothing; a single match is stored directly, and a match with
                // several candidates is reported together with the resolver owner's origin.
                if (match != null) {
                    if (match.isSingle()) {
                        MatchedItem item = match.getSingle();
                        collector.results.add(item);
                    } else {
                        LookupService.Resolver.reportCandidates(match.getAll(), resolver.owner.getOrigin(), collector);
                    }
                }
                return;
            }
            // Registers every use a method makes with the recorder: its own reference when
            // tracked, its code body, its method annotations, then the annotations of each
            // parameter in order.
            case 2: {
                UsageRecorder recorder = (UsageRecorder) context;
                Rewriter rewriter = (Rewriter) secondary;
                UseCollector uses = (UseCollector) extra;
                MethodMember member = (MethodMember) msg;
                Definition definition = member.definition;
                MethodDefinition method = (MethodDefinition) definition;
                MethodReference reference = (MethodReference) definition.reference;
                // The usage entry is looked up and recorded only for references the recorder
                // tracks; other references skip straight to the body and annotations.
                if (reference.isTrackedBy(recorder)) {
                    UsageEntry usage = recorder.lookupUsage(reference);
                    recorder.recordUsage(usage);
                }
                // Methods without code skip body registration but still have their annotations
                // registered below.
                if (method.hasCode()) {
                    method.code.asBody().registerUses(recorder, rewriter, uses, member);
                }
                for (Annotation annotation : method.annotations.annotations) {
                    annotation.content.registerUses(recorder);
                }
                // Parameter annotations are nested: one set per parameter, each holding its own
                // annotations.
                for (AnnotationSet set : method.parameterAnnotations.sets) {
                    for (Annotation annotation : set.annotations) {
                        annotation.content.registerUses(recorder);
                    }
                }
                return;
            }
            // Fills a method builder with generated forwarding code that targets the captured
            // reference, and marks its summary as unknown.
            case 3: {
                MethodDefinition method = (MethodDefinition) context;
                Environment environment = (Environment) secondary;
                MethodReference reference = (MethodReference) extra;
                MethodDefinition.Builder builder = (MethodDefinition.Builder) msg;
                MethodDefinition[] emptyArray = MethodDefinition.EMPTY_ARRAY;
                builder.summary = Summary.Unknown.INSTANCE;
                Factory factory = environment.getFactory();
                CodeBuilder code = new CodeBuilder(factory);
                code.method = reference;
                code.forwarding = true;
                boolean isStatic = method.isStatic();
                // Both setup handlers are built, but only the one matching whether the captured
                // method is static is applied to the code builder.
                CompositeHandler staticSetup = new CompositeHandler(3, method, reference, environment);
                MethodTask instanceSetup = new MethodTask(1, method, reference, environment);
                if (isStatic) {
                    staticSetup.accept(code);
                } else {
                    instanceSetup.accept(code);
                }
                // The code is built only after setup, so it includes whatever the chosen handler
                // added to the builder.
                builder.code = code.build();
                // Applies FlagAction 9 to the builder's flags after the code is set.
                new FlagAction(9).accept(builder.flags);
                return;
            }
            // Prints a section titled FlexibleTypeUpperBound at the given indent; its body is
            // appended through an AppendAction that writes into the same StringBuilder.
            case 4: {
                String indent = (String) context;
                StringBuilder builder = (StringBuilder) secondary;
                Printer printer = (Printer) extra;
                MetadataPrinter.printSection(indent, "FlexibleTypeUpperBound", builder, new AppendAction(builder, 18, printer));
                return;
            }
            // Looks up the method named by msg in the captured class; if the class has no such
            // method, nothing is reported, otherwise the member and the first reason go to the
            // consumer.
            case 5: {
                ProgramClass programClass = (ProgramClass) context;
                BiConsumer consumer = (BiConsumer) secondary;
                Reasons reasons = (Reasons) extra;
                MethodReference reference = (MethodReference) msg;
                Markers unusedMarker = Markers.NONE;
                MethodMember member = programClass.lookupMethod(reference);
                if (member != null) {
                    consumer.accept(member, reasons.first());
                }
                return;
            }
            // Types present in the set get a Known summary built from the resolver cache, and
            // collect then runs for every type, whether it was in the set or not.
            case 6: {
                TypeResolver resolver = (TypeResolver) context;
                Set set = (Set) secondary;
                Map map = (Map) extra;
                TypeReference type = (TypeReference) msg;
                if (set.contains(type)) {
                    map.put(type, new Summary.Known(resolver.cache.resolve(type)));
                }
                resolver.collect(null, map, type, set);
                return;
            }
            // Records methods that have a body: each gets a MappingEntry appended to the list and
            // a map value made of its class name followed by its method signature.
            case 7: {
                MappingCollector mappings = (MappingCollector) context;
                List list = (List) secondary;
                Map map = (Map) extra;
                MethodMember member = (MethodMember) msg;
                Code code = ((MethodDefinition) member.definition).code;
                CodeBody body;
                // A null code and a null result from asBody both lead to the same skip, so
                // abstract-like methods never get an entry.
                if (code == null) {
                    body = null;
                } else {
                    body = code.asBody();
                }
                if (body != null) {
                    MappingEntry entry = new MappingEntry(body, member);
                    list.add(entry);
                    NameMapper mapper = mappings.options.mapper;
                    ClassDefinition holder = member.holder;
                    Definition definition = member.definition;
                    Signatures.MethodSig signature;
                    String className;
                    // With a configured mapper the signature and class name come out mapped;
                    // without one, the unmapped signature and the type's display string are used.
                    if (mapper != null) {
                        signature = mapper.mapMethod((MethodReference) definition.reference);
                        className = mapper.mapClassName(holder.type);
                    } else {
                        signature = Signatures.MethodSig.fromReference((MethodReference) definition.reference, false);
                        className = holder.type.toDisplayString();
                    }
                    // The key is the entry object just added to the list, so list order and map
                    // keys refer to the same objects.
                    map.put(entry, className + signature);
                }
                return;
            }
            // Walks the hierarchy between the given class and the pass's target class, with
            // results routed to the sink through SinkCallback 5.
            case 8: {
                HierarchyPass pass = (HierarchyPass) context;
                ProgramInfo info = (ProgramInfo) secondary;
                ResultSink sink = (ResultSink) extra;
                ProgramClass programClass = (ProgramClass) msg;
                ProgramClass target = pass.targetClass;
                HierarchyWalker.walk(info, programClass, target, new SinkCallback(5, sink));
                return;
            }
            // Passes every member of the class through a ClassTask backed by CompositeHandler 10,
            // which carries the pass, map and sink.
            case 9: {
                HierarchyPass pass = (HierarchyPass) context;
                Map map = (Map) secondary;
                ResultSink sink = (ResultSink) extra;
                ProgramClass programClass = (ProgramClass) msg;
                CompositeHandler handler = new CompositeHandler(10, pass, map, sink);
                ClassTask task = new ClassTask(programClass, handler, 3);
                // The filter uses the always-true predicate, so every member of the array reaches
                // the task in array order.
                Rewriter.filterList(Arrays.asList(programClass.members), new FilterAdapter(alwaysTrue, 1)).forEach(task);
                return;
            }
            // Builds a rewritten copy of a registry entry and merges it into the registry under
            // the rewritten key.
            case 10: {
                Environment environment = (Environment) context;
                Rewriter rewriter = (Rewriter) secondary;
                Registry registry = (Registry) extra;
                RewriteEntry entry = (RewriteEntry) msg;
                // The key is rewritten first because the merge below is keyed on the new value,
                // not the old one.
                RewriteEntry rewritten = new RewriteEntry(rewriter.rewriteKey(null, entry.key));
                // Flags are carried over as they are; only the key and the two parts go through
                // the rewriter.
                rewritten.flags = entry.flags;
                rewritten.first = entry.first.rewrite(environment, rewriter);
                rewritten.second = entry.second.rewrite(environment, rewriter);
                Map entries = registry.entries;
                MergeFunction merge = new MergeFunction(7, rewritten);
                // Map.compute hands any entry already stored under this key to MergeFunction 7, so
                // two entries rewriting to one key meet in the merge function instead of one
                // plainly overwriting the other; a null return from it removes the mapping.
                entries.compute(rewritten.key, merge);
                return;
            }
            // Configures a stub method spec: the captured signature, default flags, code delegated
            // to the stub factory with the function, and checked set to false.
            case 11: {
                StubFactory stubFactory = (StubFactory) context;
                Signature signature = (Signature) secondary;
                BiFunction function = (BiFunction) extra;
                MethodSpec spec = (MethodSpec) msg;
                spec.signature = signature;
                spec.flags = AccessFlags.createDefault();
                spec.codeSource = new DelegatingTask(stubFactory, 11, function);
                spec.checked = false;
                return;
            }
            // For a method that carries at least one target annotation, the original goes into
            // replaced, and for each distinct type collected from those annotations a new method
            // in the same holder goes into added.
            case 12: {
                AnnotationRewriter rewriter = (AnnotationRewriter) context;
                List replaced = (List) secondary;
                List added = (List) extra;
                MethodMember member = (MethodMember) msg;
                Annotation[] annotations = ((MethodDefinition) member.definition).annotations.annotations;
                boolean matches = false;
                // This first pass only detects whether any annotation is a target and stops at the
                // first one found.
                for (Annotation annotation : annotations) {
                    if (rewriter.isTarget(annotation.content)) {
                        matches = true;
                        break;
                    }
                }
                if (matches) {
                    Definition definition = member.definition;
                    MethodDefinition method = (MethodDefinition) definition;
                    replaced.add(method);
                    // A HashSet makes two annotations that name the same type produce only one
                    // generated method.
                    HashSet<TypeReference> types = new HashSet<>();
                    for (Annotation annotation : method.annotations.annotations) {
                        if (rewriter.isTarget(annotation.content)) {
                            rewriter.collectTypes(member.getHolder(), method, annotation.content, types);
                        }
                    }
                    for (TypeReference type : types) {
                        ProgramClass holder = member.getHolder();
                        MethodReference reference = (MethodReference) definition.reference;
                        MethodDefinition original = (MethodDefinition) definition;
                        Signature signature = reference.signature;
                        TypeList parameters = signature.parameters;
                        Factory factory = rewriter.factory;
                        // The new signature keeps the original return type and parameter list and
                        // adds the collected type as the middle argument to createSignature.
                        Signature newSignature = factory.createSignature(signature.returnType, type, parameters);
                        // Flags start from copy() of the original's flags, then bit 64 is cleared
                        // and normalize runs on that result, not on original.accessFlags directly.
                        AccessFlags flags = original.accessFlags.copy();
                        flags.unsetFlags(64);
                        flags.normalize();
                        MethodReference newReference = factory.createMethodReference(holder.type, newSignature, reference.name);
                        CodeBuilder code = new CodeBuilder(factory);
                        code.method = newReference;
                        code.forwarding = false;
                        // The generated code is tied back to the original reference and the
                        // holder's origin, while forwarding is false here, unlike case 3.
                        code.setOriginal(reference, holder.getOrigin());
                        MethodDefinition.Builder builder = MethodDefinition.builder();
                        builder.reference = newReference;
                        builder.flags = flags;
                        builder.summary = original.summary;
                        AnnotationSet annotationSet = original.annotations;
                        // Method annotations are filtered through FilterTask 22 bound to the
                        // rewriter, wrapped in two adapters to fit AnnotationSet.filter.
                        FilterTask filter = new FilterTask(22, rewriter);
                        TaskAdapter adapter = new TaskAdapter(filter, 4);
                        builder.annotations = annotationSet.filter(new PredicateAdapter(adapter, 0));
                        ParameterAnnotations parameterAnnotations = original.parameterAnnotations;
                        AnnotationSet[] filteredSets = null;
                        // The array is cloned lazily, only when a filter returns a different set
                        // object; for example, sets [A, B] with B filtered to an empty B2 give [A,
                        // B2], and because A is not empty the result is new ParameterAnnotations
                        // keeping missingCount.
                        boolean allEmpty = true;
                        AnnotationSet[] sets = parameterAnnotations.sets;
                        for (int index = 0; index < sets.length; index++) {
                            AnnotationSet set = sets[index];
                            TaskAdapter keepAll = new TaskAdapter(alwaysTrue, 4);
                            AnnotationSet filtered = set.filter(new PredicateAdapter(keepAll, 0));
                            // This is an identity comparison, so a filter that returns the same
                            // set object counts as unchanged even if the set is equal in content.
                            if (filtered != sets[index]) {
                                if (filteredSets == null) {
                                    filteredSets = sets.clone();
                                }
                                filteredSets[index] = filtered;
                            }
                            if (!filtered.isEmpty()) {
                                allEmpty = false;
                            }
                        }
                        // When every set came back as the same object, the original parameter
                        // annotations are kept untouched, even if all of them are empty.
                        if (filteredSets != null) {
                            if (allEmpty) {
                                // Only when something changed and every filtered set is empty does
                                // the shared EMPTY instance replace them.
                                parameterAnnotations = ParameterAnnotations.EMPTY;
                            } else {
                                parameterAnnotations = new ParameterAnnotations(filteredSets, parameterAnnotations.missingCount);
                            }
                        }
                        builder.parameterAnnotations = parameterAnnotations;
                        builder.code = code.build();
                        builder.originInfo = original.originInfo;
                        builder.extraInfo = original.extraInfo;
                        MethodDefinition created = builder.build();
                        MethodMember createdMember = new MethodMember(holder, created);
                        MethodProcessor processor = rewriter.processor;
                        // Only created methods in mode 1 are processed right away through the
                        // worklist; every created method is added to the output either way.
                        if (created.mode == 1) {
                            MethodSet methods = MethodSet.create();
                            methods.add(createdMember);
                            Scope scope = processor.environment.newScope();
                            // The queue works in rounds: all methods in current are handled,
                            // processing may put new methods into next, and next then becomes
                            // current until a round adds nothing.
                            WorkQueue queue = new WorkQueue(scope, methods);
                            while (!queue.current.isEmpty()) {
                                for (MethodMember next : queue.current) {
                                    Scope queueScope = queue.scope;
                                    ScopedMember scoped = new ScopedMember(queueScope, next);
                                    MethodDefinition nextDefinition = (MethodDefinition) next.definition;
                                    Code nextCode = nextDefinition.code;
                                    NameFilter nameFilter = processor.options.methodFilter;
                                    // An empty name filter lets every method through; otherwise
                                    // the method's display name must be among the filter entries.
                                    boolean allowed = nameFilter.entries.length == 0
                                            || nameFilter.contains(((MethodReference) nextDefinition.reference).getDisplayName());
                                    // A processed method skips the state update through continue,
                                    // so only methods without code or that the filter rejects are
                                    // marked PROCESSED here.
                                    if (nextCode != null && allowed) {
                                        processor.process(next, processor.feedback, queue, scoped);
                                        continue;
                                    }
                                    nextDefinition.setState(ProcessingState.PROCESSED);
                                    Event unusedEvent = Events.NOOP;
                                }
                                // An empty next round sets current to EMPTY, which ends the while
                                // loop on its next check.
                                if (queue.next.isEmpty()) {
                                    queue.current = MethodSet.EMPTY;
                                    continue;
                                }
                                queue.current = queue.next;
                                queue.next = MethodSet.createFresh();
                            }
                        }
                        added.add(created);
                    }
                }
                return;
            }
            // Maps a class to its formatted name: the type is looked up through the rewriter and
            // its name is formatted with the captured mapper.
            case 13: {
                Rewriter rewriter = (Rewriter) context;
                Map map = (Map) secondary;
                NameMapper mapper = (NameMapper) extra;
                ClassDefinition definition = (ProgramClass) msg;
                map.put(definition, NameFormatter.format(rewriter.lookupType(definition.type).getName(), mapper));
                return;
            }
            // Configures a method spec with default flags and kind, both levels set to the
            // program's default level, and code supplied by the provider via SupplierTask 2.
            case 14: {
                ProgramInfo info = (ProgramInfo) context;
                CodeProvider provider = (CodeProvider) secondary;
                Signature signature = (Signature) extra;
                MethodSpec spec = (MethodSpec) msg;
                spec.flags = AccessFlags.createDefault();
                spec.kind = MethodKinds.DEFAULT;
                spec.upperLevel = spec.lowerLevel = info.defaultLevel;
                spec.codeSource = new SupplierTask(provider, 2);
                spec.signature = signature;
                return;
            }
            // Rewrites the member's method reference, resolves the holder of the rewritten
            // reference and hands the consumer that reference with its owner set to that holder.
            case 15: {
                Consumer consumer = (Consumer) context;
                Rewriter rewriter = (Rewriter) secondary;
                Environment environment = (Environment) extra;
                Member member = (MethodMember) msg;
                int unusedVersion = Versions.CURRENT;
                MethodReference reference = rewriter.rewriteMethod(null, (MethodReference) member.definition.reference);
                consumer.accept(reference.withOwner(ProgramClass.asProgramClass(environment.lookupHolder(reference))));
                return;
            }
            // Builds a reverse index: when the type resolves to a program class, the captured
            // class is appended to that class's list, which ListFactory 23 creates on first use.
            case 16: {
                ProgramInfo info = (ProgramInfo) context;
                Map map = (Map) secondary;
                ProgramClass programClass = (ProgramClass) extra;
                ProgramClass found = ProgramClass.asProgramClass(info.lookupClass((TypeReference) msg));
                // Types that do not resolve to a program class add nothing to the map.
                if (found != null) {
                    ((List) map.computeIfAbsent(found, Functions.wrap(new ListFactory(23)))).add(programClass);
                }
                return;
            }
            // Resolves the type to a program class and passes it on only when the lookup found one
            // and the predicate accepts it.
            case 17: {
                MemberScanner scanner = (MemberScanner) context;
                Predicate predicate = (Predicate) secondary;
                Consumer consumer = (Consumer) extra;
                TypeReference type = (TypeReference) msg;
                ProgramClass programClass = ProgramClass.asProgramClass(((ProgramInfo) scanner.info).lookupClass(type));
                if (programClass != null && predicate.test(programClass)) {
                    consumer.accept(programClass);
                }
                return;
            }
            // Unlike case 17, nothing guards the predicate call: the type and the raw lookup
            // result go to both the predicate and the consumer.
            case 18: {
                MemberScanner scanner = (MemberScanner) context;
                BiPredicate predicate = (BiPredicate) secondary;
                BiConsumer consumer = (BiConsumer) extra;
                TypeReference type = (TypeReference) msg;
                ClassDefinition definition = ((ProgramInfo) scanner.info).lookupClass(type);
                if (predicate.test(type, definition)) {
                    consumer.accept(type, definition);
                }
                return;
            }
            // Forwards the class to the pending work together with the untouched secondary value
            // and the captured function.
            case 19:
                ((PendingWork) context).process(secondary, (BiFunction) extra, (ProgramClass) msg);
                return;
            // Picks how rewritten forms of the type are collected: a direct rewriter uses
            // CollectorTask 0, a request with index -1 uses an IndexedTask carrying the request,
            // and any other request uses CollectorAction 1.
            case 20: {
                Rewriter rewriter = (Rewriter) context;
                TypeCollector collector = (TypeCollector) secondary;
                Request request = (Request) extra;
                TypeReference type = (TypeReference) msg;
                TypeFilter unusedFilter = TypeFilter.DEFAULT;
                Consumer consumer;
                if (rewriter instanceof DirectRewriter) {
                    consumer = new CollectorTask(collector, 0);
                } else if (request.index == -1) {
                    consumer = new IndexedTask(collector, 8, request);
                } else {
                    consumer = new CollectorAction(collector, 1);
                }
                Rewriter.forEachRewritten(rewriter, type, consumer);
                return;
            }
            // Adds the type to the collector unless it is in the captured exclusion set; the
            // context is not read in this case.
            case 21: {
                Set set = (Set) secondary;
                TypeCollector collector = (TypeCollector) extra;
                TypeReference type = (TypeReference) msg;
                TypeFilter unusedFilter = TypeFilter.DEFAULT;
                if (!set.contains(type)) {
                    collector.types.add(type);
                }
                return;
            }
            // Resolves the field within a scope built from the tracer's current context and the
            // reason items, then enqueues the result paired with the field.
            case 22: {
                Tracer tracer = (Tracer) context;
                Reasons reasons = (ReasonSet) secondary;
                ScopeFactory scopeFactory = (ScopeFactory) extra;
                FieldMember field = (FieldMember) msg;
                TypeScope scope = scopeFactory.create(tracer.getContext());
                TraceQueue queue = tracer.queue;
                Set items = reasons.items;
                FieldDefinition definition = (FieldDefinition) field.definition;
                queue.enqueue(tracer.resolver.resolveField(scope, items, definition), field);
                return;
            }
            // Cases 23 to 25 only forward to the listener given as msg, each passing the captured
            // member and the trace context or target; 23 and 25 do not read the context value.
            case 23: {
                FieldMember field = (FieldMember) secondary;
                TraceContext traceContext = (TraceContext) extra;
                TraceListener listener = (TraceListener) msg;
                listener.traceField(field, traceContext);
                return;
            }
            case 24: {
                Tracer tracer = (Tracer) context;
                MethodMember member = (MethodMember) secondary;
                TraceContext traceContext = (TraceContext) extra;
                TraceListener listener = (TraceListener) msg;
                listener.traceMethod(member, traceContext, tracer);
                return;
            }
            case 25: {
                MethodMember member = (MethodMember) secondary;
                TraceTarget target = (TraceTarget) extra;
                TraceListener listener = (TraceListener) msg;
                listener.traceMethodTarget(member, target);
                return;
            }
            // Resolves the type relative to the captured class through the tracer and adds it to
            // the collector only when a class is found.
            case 26: {
                Tracer tracer = (Tracer) context;
                ProgramClass programClass = (ProgramClass) secondary;
                ClassCollector collector = (ClassCollector) extra;
                ProgramClass found = tracer.findClass((TypeReference) msg, programClass);
                if (found != null) {
                    collector.add(found);
                }
                return;
            }
            // Marks both ends of the relation reachable on behalf of the member, but adds only the
            // source type to the live types.
            case 27: {
                Tracer tracer = (Tracer) context;
                Relation relation = (Relation) secondary;
                MethodMember member = (MethodMember) extra;
                tracer.markReachable(relation.source, member);
                tracer.markReachable(relation.target, member);
                tracer.liveTypes.add(relation.source);
                return;
            }
            // The function is applied to the trace context first, and its return value must be a
            // TraceResult or the cast fails; only after that is the annotation traced.
            default: {
                Tracer tracer = (Tracer) context;
                Annotation annotation = (Annotation) secondary;
                Function function = (Function) extra;
                TraceContext traceContext = (TraceContext) msg;
                TraceResult result = (TraceResult) function.apply(traceContext);
                tracer.traceAnnotation(traceContext, annotation);
                return;
            }
        }
    }
}
