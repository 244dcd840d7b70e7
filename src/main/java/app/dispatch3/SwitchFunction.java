/*
 * Function that bundles many unrelated one-argument operations in one class. The constructor
 * stores a mode and two captured objects, and apply casts first, second and its argument to the
 * types the chosen case expects, then returns that case's result. The cases cover scheduling
 * resource compilation, marking module items, building XML nodes, splitting modules, regrouping
 * module entries and several type-analysis steps such as merging, resolving, binding and flow
 * building. A mode given the wrong inputs fails with ClassCastException at its first cast. Mode
 * 20, and any mode outside 0 to 24, reaches the default flow-building branch.
 */
package app.dispatch3;

import analysis.flow.FlowBuilder;
import analysis.flow.FlowNode;
import analysis.model.TypeModel;
import analysis.nodes.NodeTable;
import analysis.scan.ClassRewriter;
import analysis.scan.MethodSignature;
import analysis.scan.SignatureMapper;
import analysis.types.Binding;
import analysis.types.ClassNode;
import analysis.types.ClassType;
import analysis.types.Definition;
import analysis.types.FieldRef;
import analysis.types.Hierarchy;
import analysis.types.IndexedConsumer;
import analysis.types.Lookup;
import analysis.types.MemberRef;
import analysis.types.MethodNode;
import analysis.types.Parameter;
import analysis.types.StreamContext;
import analysis.types.TypeEnvironment;
import analysis.types.TypeEnvironmentImpl;
import analysis.types.TypeFilter;
import analysis.types.TypeParameter;
import analysis.types.TypeState;
import analysis.types.TypeStore;

import app.base.Conditions;
import app.base.Transform;
import app.bundle.GroupingConsumer;
import app.bundle.IndexedMapper;
import app.bundle.MembershipTest;
import app.check.CheckPredicate;
import app.collect.Collecting;
import app.collect.EntryMap;
import app.collect.FilteredMapBase;
import app.collect.FilteredMapView;
import app.collect.IndexedMap;
import app.collect.Indexes;
import app.collect.KeySet;
import app.collect.MapView;
import app.collect.TagKeyList;
import app.core.CallConfig;
import app.core.CallContext;
import app.core.CallSettings;
import app.core.CallSite;
import app.core.Codec;
import app.core.ContextBinding;
import app.core.ContextOwner;
import app.core.FilterRule;
import app.core.Handler;
import app.core.LazyCache;
import app.core.Match;
import app.core.NoValue;
import app.core.NodeBase;
import app.core.Registry;
import app.core.Scope;
import app.core.ScopedType;
import app.core.Session;
import app.core.SessionHolder;
import app.core.SessionTask;
import app.core.SlotKey2;
import app.core.TypeInfo;
import app.group.ModuleGrouper;
import app.naming.FieldToken;
import app.naming.NameToken;
import app.naming.Names;
import app.naming.TypeToken;
import app.parse.ParseFunction;
import app.proto.AppProtos;
import app.render.SdkConfigWriter;
import app.split.ApkGenerator;
import app.split.SplitGenerator;
import app.syntax.FlaggedValue;
import app.syntax.LiteralValue;
import app.syntax.LocatedValue;
import app.util.MappingFunction;
import app.util.TargetSet;
import app.util.TargetSets;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import apksig.ModuleConfig;
import apksig.ModuleContext;
import apksig.ModuleEntry;
import apksig.ModuleItem;
import apksig.ModuleItemValue;
import apksig.ModuleState;

/** Function whose behaviour is selected by {@code mode}. */
public final class SwitchFunction implements Function {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Parameters come in the order first, mode, second, so callers must put the mode in the
     * middle.
     */
    public SwitchFunction(Object arg, int idx, Object context) {
        this.mode = idx;
        this.first = arg;
        this.second = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object arg) {
        return switch (mode) {
            case 0 -> {
                ResourceCompiler compiler = (ResourceCompiler) first;
                ResourceCompiler.Job job = (ResourceCompiler.Job) second;
                ModuleContext module = (ModuleContext) arg;
                // The compile work runs in SwitchCallable mode 0 with this job and module.
                SwitchCallable task = new SwitchCallable(job, 0, module);
                // The case yields whatever submit returns, so the compile runs on the compiler's
                // executor, not inside apply.
                yield compiler.executor.submit(task);
            }
            case 1 -> {
                KeySet splitInfoService = (KeySet) first;
                KeySet.Builder lookup = (KeySet.Builder) second;
                ModuleItem module = (ModuleItem) arg;
                // An item whose path is in the captured set is recorded in the builder and comes
                // back with marked true; any other item comes back with marked false. For example,
                // with set {a/x}, item a/x is marked and a/x is added, while item a/y leaves the
                // builder untouched.
                boolean isRemoved = splitInfoService.contains(module.path());
                if (isRemoved) {
                    lookup.add(module.path());
                }
                ModuleItemValue.Builder builder = module.toBuilder();
                builder.marked = isRemoved;
                yield builder.build();
            }
            case 2 -> {
                SdkConfigWriter writer = (SdkConfigWriter) first;
                Document document = (Document) second;
                ModuleItem module = (ModuleItem) arg;
                Node node = document.createElement("dex-path");
                // For package name p and a path ending in classes2.dex, the node text becomes
                // RuntimeEnabledSdk-p/dex/classes2.dex; only the file name of the item path is
                // kept.
                String dexDir = "RuntimeEnabledSdk-" + writer.config.metadata.packageName() + "/dex";
                node.setTextContent(dexDir + "/" + module.path().fileName().toString());
                yield node;
            }
            case 3 -> {
                SplitGenerator service = (SplitGenerator) first;
                Map dexLookup = (Map) second;
                TagKeyList splitInfo = (TagKeyList) arg;
                // Splitting is delegated to the generator's splitter with the captured map passed
                // through unchanged.
                yield service.splitter.split(splitInfo, dexLookup);
            }
            case 4 -> {
                SplitGenerator asset = (SplitGenerator) first;
                ModuleEntry dexFiles = (ModuleEntry) second;
                TagKeyList moduleList = (TagKeyList) arg;
                // A fresh empty map is made on each call, so no map is shared between
                // applications. Targets come from the entry's config, and the kind is fixed to
                // standalone feature module.
                HashMap map = new HashMap<>();
                ModuleContext.Kind kind = ModuleContext.Kind.STANDALONE_FEATURE_MODULE;
                TargetSet targets = TargetSets.of(dexFiles.config());
                yield asset.splitter.splitFor(moduleList, map, kind, targets);
            }
            case 5 -> {
                ApkGenerator res = (ApkGenerator) first;
                ModuleConfig config = (ModuleConfig) second;
                TagKeyList moduleInfo = (TagKeyList) arg;
                // Same as mode 4, except the kind is SPLIT and the targets come straight from the
                // captured ModuleConfig.
                HashMap map = new HashMap<>();
                ModuleContext.Kind kind = ModuleContext.Kind.SPLIT;
                TargetSet targets = TargetSets.of(config);
                yield res.splitter.splitFor(moduleInfo, map, kind, targets);
            }
            case 6 -> {
                ModuleGrouper callers = (ModuleGrouper) first;
                ModuleContext bundle = (ModuleContext) second;
                AppProtos.ModuleGroup module = (AppProtos.ModuleGroup) arg;
                // Regroups one module group's items. They are indexed by a key from the grouper's
                // transform, index entries failing the grouper's check are dropped, and each
                // survivor feeds GroupingConsumer, which fills groups. A remainder state is then
                // built from the bundle.
                List<AppProtos.Item> items = module.items;
                Transform transform = callers.transform;
                MappingFunction keyFunction = new MappingFunction(transform, 2);
                IndexedMap index = Indexes.index((Collection) items, keyFunction);
                CheckPredicate check = new CheckPredicate(1, callers);
                Conditions.Adapter filter = new Conditions.Adapter<>(check);
                MapView view;
                // an already filtered view gets both filters combined instead of being wrapped again
                if ((Object) index instanceof FilteredMapView) {
                    FilteredMapBase filtered = (FilteredMapView) (Object) index;
                    EntryMap source = (EntryMap) filtered.source;
                    Conditions.Both combined = Conditions.both(filtered.filter, filter);
                    view = new FilteredMapView<>(source, combined);
                } else {
                    view = new FilteredMapView<>(index, filter);
                }
                // groups gathers states from GroupingConsumer first and may receive the remainder
                // state at the end.
                TagKeyList.Builder groups = new TagKeyList.Builder<>();
                view.asMap().entrySet().forEach(new GroupingConsumer(1, callers, bundle, groups));
                // Keys are derived from the groups gathered so far. The bundle's entries are then
                // kept or dropped by MembershipTest against those keys.
                Stream stream = groups.build().stream().map(new IndexedMapper(22)).flatMap(new ParseFunction(29));
                int setMarker = KeySet.initMarker;
                KeySet keys = (KeySet) stream.collect(Collecting.toSet);
                ModuleState.Builder stateBuilder = bundle.toBuilder();
                Stream entries = bundle.entries().stream();
                MembershipTest membership = new MembershipTest(3, keys);
                Stream kept = entries.filter(new Conditions.Adapter<>(membership));
                int listMarker = TagKeyList.initMarker;
                stateBuilder.setEntries((List) kept.collect(Collecting.toList));
                ModuleState state = stateBuilder.build();
                // The remainder state is added only if it is required or still has entries; a
                // state that is not required and has no entries left adds nothing.
                if (state.required || !state.entries.isEmpty()) {
                    groups.add(state);
                }
                // This list is built after the remainder state may have been added, so it can hold
                // one more element than the list streamed for keys.
                yield groups.build();
            }
            case 7 -> {
                Predicate ruleService = (Predicate) first;
                Consumer logService = (Consumer) second;
                ClassNode file = (ClassNode) arg;
                // The class node goes to the consumer only when the predicate accepts it.
                // NoValue.INSTANCE is yielded either way.
                if (ruleService.test(file)) {
                    logService.accept(file);
                }
                yield NoValue.INSTANCE;
            }
            case 8 -> {
                Function encryptor = (Function) second;
                ClassNode file = (ClassNode) arg;
                // Only nodes reporting needsRewrite pass through the captured function; others are
                // returned as they are.
                yield file.needsRewrite() ? (ClassNode) encryptor.apply(file) : file;
            }
            // Merges second into first for the given method and yields whatever merge returns.
            case 9 -> ((TypeModel) first).merge((TypeModel) second, (MethodNode) arg);
            case 10 -> {
                Map concreteToProxies = (Map) first;
                TypeParameter contextCreator = (TypeParameter) second;
                MethodNode ref = (MethodNode) arg;
                // computeIfAbsent caches per method: the first call for a method builds its entry
                // with PairFunction mode 10, and later calls return the stored entry.
                yield (NodeTable.Entry) concreteToProxies.computeIfAbsent(
                        ref, new PairFunction(ref, 10, contextCreator));
            }
            case 11 -> {
                TypeState service = (TypeState) first;
                TypeState lookup = (TypeState) second;
                TypeState addressAdjuster = (TypeState) arg;
                // Swaps one state for another by reference identity: an argument that is first
                // becomes second, and anything else passes through. With first S and second T,
                // apply(S) gives T and apply(U) gives U.
                yield addressAdjuster != service ? addressAdjuster : lookup;
            }
            case 12 -> {
                Hierarchy service = (Hierarchy) first;
                Map queue = (Map) second;
                ClassType parameterType = (ClassType) arg;
                Set results = Codec.newSet();
                // For each member of the type's node in the hierarchy graph, a non-null queue
                // value is handed with the results set to IndexedConsumer. A member with no entry,
                // or a null entry, is added itself.
                for (ClassType key : (Set<ClassType>) Hierarchy.nodeOf(service.graph, parameterType).members) {
                    Iterable arguments = (Iterable) queue.get(key);
                    if (arguments != null) {
                        arguments.forEach(new IndexedConsumer(1, results));
                    } else {
                        results.add(key);
                    }
                }
                yield results;
            }
            case 13 -> {
                CallContext callContext = (CallContext) first;
                CallConfig config = (CallConfig) second;
                FieldRef field = (FieldRef) arg;
                CallSettings settings = callContext.settings;
                StreamContext context = callContext.context;
                // Each field gets a new call site built from the captured config plus the
                // context's settings and stream context.
                yield new CallSite(field, config, settings, context);
            }
            case 14 -> {
                ((Binding) first).resolve();
                throw new NullPointerException();
            }
            case 15 -> {
                Registry handlerMethodFactory = (Registry) first;
                MethodNode handlerMethod = (MethodNode) second;
                TypeInfo typeFactory = (TypeInfo) arg;
                // Registers the captured method against the argument's type info in the registry's
                // store, then yields the method, not the argument.
                handlerMethodFactory.store.register(handlerMethod, typeFactory);
                yield handlerMethod;
            }
            // Each call makes a new binding from the owner's context and the captured handler.
            case 16 -> new ContextBinding(((ContextOwner) first).context, ((Handler) second));
            // Wraps the captured scope and slot key with the argument cache in a new ScopedType.
            case 17 -> new ScopedType(((Scope) first), ((SlotKey2) second),
                    ((LazyCache) arg));
            case 18 -> {
                FilterRule rule = (FilterRule) first;
                StreamContext streamContext = (StreamContext) second;
                TypeParameter streamTypeParam = (TypeParameter) arg;
                // A type parameter the filter accepts yields Match at once. Otherwise it is looked
                // up in the stream context's type environment, using the scope mode from that
                // environment's settings.
                if (!((TypeFilter) rule).accepts(streamTypeParam)) {
                    TypeEnvironment environment = streamContext.types;
                    Lookup.Result result = ((TypeEnvironmentImpl) environment)
                            .lookup(streamTypeParam, environment.settings.scope.mode)
                            .resolved();
                    if (result == null) {
                        // No resolution means no match.
                        yield NoValue.INSTANCE;
                    }
                    Definition definition = result.definition;
                    // A resolved result without a definition fails here with NullPointerException.
                    Objects.requireNonNull(definition);
                    if (!(definition instanceof TypeParameter)) {
                        // A resolved definition that is not a TypeParameter yields NoValue; one
                        // that is falls through to Match.
                        yield NoValue.INSTANCE;
                    }
                }
                yield Match.INSTANCE;
            }
            case 19 -> {
                SessionHolder innerApp = (SessionHolder) first;
                ClassType firstClassType = (ClassType) second;
                AtomicReference appHandler = innerApp.current;
                // A task is created only while the holder's reference is set; otherwise the case
                // yields null. The session passed in is read from the reference a second time.
                yield appHandler.get() != null
                        ? new SessionTask(innerApp, (Session) appHandler.get(), firstClassType)
                        : null;
            }
            case 21 -> {
                Codec cs = (Codec) first;
                TypeStore tr = (TypeStore) second;
                // Decodes the argument class type with the captured codec and type store.
                yield cs.decode((ClassType) arg, tr);
            }
            case 22 -> {
                SignatureMapper nameConverter = (SignatureMapper) first;
                MemberRef longmethod = (FieldRef) second;
                FieldRef paramName = (FieldRef) arg;
                ClassType paramType = longmethod.owner;
                // isPrimitive stays false unless the second field's owner type is found in the
                // mapper's source types and reports itself primitive, so an unknown type counts as
                // not primitive.
                boolean isPrimitive = false;
                Definition typeInfo = nameConverter.source
                        .types.find(paramType);
                if (typeInfo != null && typeInfo.isPrimitive()) {
                    isPrimitive = true;
                }
                String paramNameStr = paramName.owner.name();
                int namesMarker = Names.initMarker;
                NameToken ownerToken = new NameToken(paramNameStr);
                // The declaration combines the argument field's owner name, its own name and its
                // parsed type.
                String memberName = paramName.name.toString();
                TypeToken paramTypeToken = Names.parseType(
                        paramName.type.name());
                FieldToken paramDeclaration = new FieldToken(ownerToken, memberName, paramTypeToken);
                yield new LiteralValue(isPrimitive, paramDeclaration);
            }
            case 23 -> {
                SignatureMapper methodTypeService = (SignatureMapper) first;
                MethodSignature methodType = (MethodSignature) second;
                int size = methodType.parameters.size();
                // The set is sized for the parameter count, but equal converted values collapse,
                // so the result may hold fewer values than there are parameters.
                HashSet<FlaggedValue> paramSet = new HashSet<>(size);
                for (Parameter paramName : (Set<Parameter>) methodType.parameters) {
                    paramSet.add(methodTypeService.convert(paramName));
                }
                yield new LocatedValue(methodType, paramSet);
            }
            case 24 -> {
                ClassRewriter classService = (ClassRewriter) first;
                NodeBase classRegistry = (ClassNode) second;
                Binding typeParameter = (Binding) arg;
                // Binds the argument through the rewriter's bindings to the method that owns the
                // captured class node; an owner that is not a MethodNode fails the cast.
                MethodNode owner = (MethodNode) classRegistry.owner;
                yield classService.bindings.bind(owner, typeParameter);
            }
            // Builds flow for the argument node from the captured state, using the type settings
            // of the stream context.
            default -> FlowBuilder.build((FlowBuilder.State) first,
                    (FlowNode) arg,
                    ((StreamContext) second).types.settings);
        };
    }
}
