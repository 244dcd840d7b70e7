/*
 * Packs many small callbacks into one Consumer. The kind chosen at construction picks a branch of
 * accept, which casts the three stored objects and the accepted element to the types that branch
 * needs. Branches record split names, build module splits from grouped entries, write text into a
 * StringBuilder, fill option objects, and link, map or cache analysis results. Some branches
 * create further callbacks, as kind 6 does with kind 7, so the stored argument order must match
 * what the target branch reads. A kind that does not fit its arguments fails only when accept
 * runs, with a ClassCastException.
 */
package app.bundle;

import analysis.types.Bridge;
import analysis.types.ClassDefinition;
import analysis.types.ClassHierarchy;
import analysis.types.MappingFunction;
import analysis.types.ValueFormat;
import analysis.types.StreamContext;
import analysis.types.ReferenceVisitor;
import analysis.types.FieldDefinition;
import analysis.types.FieldReference;
import analysis.types.MethodDefinition;
import analysis.types.Visitable;
import analysis.types.MethodReference;
import analysis.types.TrackerPredicate;
import analysis.types.ComponentDispatcher;
import analysis.types.TrackerConsumer;
import analysis.types.TransferEdge;
import analysis.types.TypeParameter;
import analysis.types.Node2;
import analysis.types.AnalysisState;
import analysis.types.TypedDefinition;
import analysis.types.ClassType;
import analysis.types.Symbol;
import analysis.types.Reference;
import analysis.types.Resolution;
import analysis.types.Placement;

import app.core.PropertyEntry;
import app.core.MappingRecorder;
import app.core.RefList;
import app.core.Resolver2;
import app.core.TransferToFinder;
import app.core.ResolvedSignature;
import app.core.ClassProvider;
import app.core.ValueHolder;
import app.core.StateFactory;
import app.core.Transformer3;
import app.core.SymbolTables;
import app.core.ResolverCache;
import app.core.TypePair;
import app.core.TextWriter;
import app.core.DispatchConsumer3;
import app.core.NoOpClassVisitor;
import app.core.Presets;
import app.core.CompletionHandler;
import app.core.TypedMarker;
import app.wire.LinkBuilder;
import app.core.Trace;
import app.core.TransferResult;
import app.core.TaskGroup;
import app.core.Member;
import app.core.FrameSource;
import app.core.OpConsumer;
import app.core.TypeMapper;
import app.core.Environment;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.Stream;

import app.pipeline.StageConsumer;

import app.proto.Envelope;

import s5.i1_2;
import s5.w_2;

import app.proto2.w0_2;

import model.MemberOutcome;
import model.Options;
import model.Phase;
import model.Outcome;
import model.Processor;
import model.Pass;
import model.DependencyCollector;
import model.Linker;
import model.Scope;
import model.Hierarchy;

import app.config.ConfigOptions;
import app.config.ConfigNode;
import app.config.ConfigGroup;

import apksig.AbstractModuleSplit;
import apksig.ModuleContext;
import apksig.DefaultDescriptor;
import apksig.SplitRecorder;
import apksig.ModuleFunction;

import app.variants.VariantSplitter;
import app.util.IndexedCallback;
import app.handlers.FrameHandler;
import app.tracking.Tracker;
import app.cache.ResultCache;

public final class SwitchConsumer implements Consumer {
    /**
     * Values 0 to 21 each select their own branch, and any other value runs the default branch.
     */
    public final int kind;
    /**
     * What first, second and third hold depends on kind; accept reads them as obj4, obj3 and obj2.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored in the same order they are given.
     */
    public SwitchConsumer(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * This overload stores the StringBuilder in first, obj in second and the string in third,
     * which is the layout that kinds 4 and 5 read.
     */
    public SwitchConsumer(int i, Object obj, String str, StringBuilder stringBuilder) {
        this.kind = i;
        this.third = str;
        this.first = stringBuilder;
        this.second = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0: {
                // As built in applyOptionalSplits, each accepted split name is recorded with the
                // module name and the manifest name, which may be empty.
                SplitRecorder splitRecorder = (SplitRecorder) obj4;
                ModuleContext moduleContext = (ModuleContext) obj3;
                String str = (String) obj2;
                splitRecorder.record(moduleContext.getName(), (String) obj, str);
                return;
            }
            case 1: {
                VariantSplitter variantSplitter = (VariantSplitter) obj4;
                ModuleContext moduleContext = (ModuleContext) obj3;
                i1_2.a_2 splitsBuilder = (i1_2.a_2) obj2;
                Map.Entry entry = (Map.Entry) obj;
                // The entry's collection is mapped by BundleFunction(23), expanded through
                // ModuleFunction(4, moduleContext), and gathered into one entry collection.
                Stream stream = ((Collection) entry.getValue()).stream().map(new BundleFunction(23)).flatMap(new ModuleFunction(4, moduleContext));
                int ignored = i1_2.w;
                i1_2 entries = (i1_2) stream.collect(w_2.a);
                // A key whose entries all expand to nothing produces no split.
                if (!entries.isEmpty()) {
                    AbstractModuleSplit.Builder splitBuilder = moduleContext.toBuilder();
                    splitBuilder.setEntries(entries);
                    Envelope.ModuleManifest manifest = moduleContext.getManifest();
                    w0_2 key = (w0_2) entry.getKey();
                    // a non-default key carries extra targeting that is merged into the manifest
                    if (!key.equals(key.j())) {
                        Envelope.ModuleManifest.Builder manifestBuilder = manifest.b();
                        // mergeFrom follows protobuf rules: repeated fields from the key's
                        // manifest are appended, and set singular fields replace the module's
                        // values.
                        manifestBuilder.mergeFrom((Envelope.ModuleManifest) variantSplitter.manifestFunction.apply(key));
                        manifest = manifestBuilder.q();
                    }
                    splitBuilder.setManifest(manifest);
                    // Each split made here is marked as not the master and gets a new
                    // DefaultDescriptor.
                    splitBuilder.setMaster(false);
                    splitBuilder.setDescriptor(new DefaultDescriptor());
                    // Splits build up in the shared builder across all accepted entries.
                    splitsBuilder.d(splitBuilder.build());
                }
                return;
            }
            case 2: {
                Consumer consumer = (Consumer) obj4;
                Scope scope = (Scope) obj3;
                ValueHolder valueHolder = (ValueHolder) obj2;
                TypeParameter typeParameter = (TypeParameter) obj;
                // The consumer sees every type parameter, whether or not it matches.
                consumer.accept(typeParameter);
                if (scope.filter.matches(typeParameter)) {
                    // The flag is only ever set to TRUE here, so after a run it tells whether any
                    // parameter matched the scope filter.
                    valueHolder.value = Boolean.TRUE;
                }
                return;
            }
            case 3: {
                Member member = (MethodDefinition) obj4;
                ClassDefinition classDefinition = (ClassDefinition) obj3;
                ReferenceVisitor referenceVisitor = (ReferenceVisitor) obj2;
                LinkBuilder linkBuilder = (LinkBuilder) obj;
                MethodDefinition[] methodDefinitions = MethodDefinition.INSTANCES;
                // The builder is pointed at the class and marked resolved before link is called.
                linkBuilder.source = classDefinition;
                linkBuilder.resolved = true;
                ClassDefinition owner = (ClassDefinition) member.owner;
                ClassType type = owner.type;
                Objects.requireNonNull(type);
                // The link target comes from looking up the owner's type through the visitor; a
                // null type fails earlier, at requireNonNull.
                linkBuilder.link(owner, referenceVisitor.lookup(type).resolveTarget());
                return;
            }
            case 4: {
                String str = (String) obj2;
                StringBuilder stringBuilder = (StringBuilder) obj4;
                PropertyEntry propertyEntry = (PropertyEntry) obj3;
                // The accepted element is not used; only the entry's value and the string are
                // written.
                TextWriter.appendEntry(stringBuilder, propertyEntry.value, str);
                return;
            }
            case 5: {
                String str = (String) obj2;
                StringBuilder stringBuilder = (StringBuilder) obj4;
                Map map = (Map) obj3;
                String key = (String) obj;
                // The nested kind 5 StageConsumer receives the same key, builder, map and string.
                TextWriter.appendValue(key, str, stringBuilder, new StageConsumer(key, stringBuilder, map, str, 5));
                return;
            }
            case 6: {
                TaskGroup taskGroup = (TaskGroup) obj4;
                TypeParameter typeParameter = (TypeParameter) obj3;
                CompletionHandler completionHandler = (CompletionHandler) obj2;
                ConfigGroup configGroup = (ConfigGroup) obj;
                IndexedCallback callback = new IndexedCallback(17, completionHandler);
                // Each bound is handled by a kind 7 consumer whose first, second and third hold
                // the task group, config group and handler, the order in which kind 7 casts them.
                typeParameter.visitBounds(new SwitchConsumer(7, taskGroup, configGroup, completionHandler), callback);
                return;
            }
            case 7: {
                TaskGroup taskGroup = (TaskGroup) obj4;
                ConfigNode configNode = (ConfigGroup) obj3;
                CompletionHandler completionHandler = (CompletionHandler) obj2;
                MethodReference methodReference = (MethodReference) obj;
                // The config node is mapped with a kind 6 StageConsumer that carries the accepted
                // method reference.
                configNode.map(new StageConsumer(taskGroup, methodReference, completionHandler, configNode, 6));
                return;
            }
            case 8: {
                BiConsumer biConsumer = (BiConsumer) obj4;
                TypeParameter typeParameter = (TypeParameter) obj3;
                Outcome outcome = (Outcome) obj2;
                ResolverCache resolverCache = ResolverCache.INSTANCE;
                // The accepted element is ignored; the stored parameter is paired with the
                // outcome's current result.
                biConsumer.accept(typeParameter, outcome.getResult());
                return;
            }
            case 9: {
                TransferResult.Builder resultBuilder = (TransferResult.Builder) obj3;
                ClassHierarchy classHierarchy = (ClassHierarchy) obj2;
                TypePair typePair = (TypePair) obj;
                Symbol symbol = classHierarchy.find((ClassType) typePair.first);
                // The class that owns each transfer edge's member is added to the result builder's
                // classes, so an empty transfer list adds nothing.
                for (TransferEdge edge : (List<TransferEdge>) TransferToFinder.findTransfers((Node2) typePair.second, symbol, resultBuilder, classHierarchy)) {
                    ClassDefinition owner = (ClassDefinition) edge.member.owner;
                    resultBuilder.classes.add(owner);
                }
                return;
            }
            case 10: {
                RefList refList = (RefList) obj4;
                Map map = (Map) obj3;
                TypedMarker typedMarker = (TypedMarker) obj2;
                FieldReference fieldReference = (FieldReference) obj;
                Reference reference;
                // A reference already held by refList.context is used as it is; any other is
                // rebuilt in that context from the definition mapped from its target.
                if (fieldReference.holder() == refList.context) {
                    reference = fieldReference;
                } else {
                    FieldDefinition definition = (FieldDefinition) refList.mapping.get(fieldReference.target);
                    reference = new FieldReference(definition, refList.context);
                }
                FieldDefinition target = (FieldDefinition) reference.target;
                // Targets missing from the map stand for themselves, so for an unmapped field f in
                // the same context the recorder gets the pair (f, f).
                FieldDefinition replacement = (FieldDefinition) map.getOrDefault(target, target);
                FieldDefinition original = (FieldDefinition) fieldReference.target;
                ((MappingRecorder) typedMarker).record(original, replacement);
                return;
            }
            case 11: {
                StringBuilder stringBuilder = (StringBuilder) obj3;
                String str = (String) obj2;
                // Writes one key=value line: with string "size" and element 3, it appends "size=3"
                // and a newline.
                stringBuilder.append(str).append("=").append(obj).append("\n");
                return;
            }
            case 12: {
                TypeMapper typeMapper = (TypeMapper) obj4;
                ClassType classType = (ClassType) obj3;
                ClassType otherType = (ClassType) obj2;
                ConfigOptions options = (ConfigOptions) obj;
                // A fresh ComponentDispatcher(19) is passed on every call.
                typeMapper.map(options, classType, otherType, new ComponentDispatcher(19));
                return;
            }
            case 13: {
                Environment environment = (Environment) obj4;
                MethodReference methodReference = (MethodReference) obj3;
                ((Transformer3) obj).transform(methodReference, environment);
                return;
            }
            case 14: {
                ClassProvider classProvider = (ClassProvider) obj4;
                ConfigNode configNode = (ConfigNode) obj3;
                SymbolTables symbolTables = (SymbolTables) obj2;
                ConfigOptions options = (ConfigOptions) obj;
                // The class is loaded from the node's source using the first symbol table. Its
                // origin and placement are copied into the options, which are then disabled and
                // given a fixed format.
                ClassDefinition classDefinition = classProvider.load(configNode.source, symbolTables.first);
                ValueFormat format = ValueFormat.of(5121, false);
                options.origin = classDefinition.origin;
                options.placement = classDefinition.placement;
                options.enabled = false;
                options.format = format;
                return;
            }
            case 15: {
                StreamContext streamContext = (StreamContext) obj4;
                FrameSource frameSource = (FrameSource) obj3;
                Placement placement = (Placement) obj2;
                ConfigOptions options = (ConfigOptions) obj;
                // Format and preset are reset to their defaults before the bounds are set.
                options.format = ValueFormat.defaultFormat();
                options.preset = Presets.DEFAULT;
                // Both bounds get the stream's size, so the allowed range is that single value.
                options.upperBound = options.lowerBound = streamContext.size;
                options.handler = new FrameHandler(2, frameSource);
                options.placement = placement;
                return;
            }
            case 16: {
                StreamContext streamContext = (StreamContext) obj3;
                Visitable visitable = (TypedDefinition) obj;
                Tracker tracker = streamContext.tracker;
                // All three callbacks share the stream's tracker.
                visitable.transform(new MappingFunction(tracker, 1), new TrackerPredicate(tracker, 0), new TrackerConsumer(tracker, 0));
                return;
            }
            case 17: {
                Processor processor = (Processor) obj4;
                Reference reference = (MethodReference) obj3;
                Phase phase = (Phase) obj2;
                Linker linker = (Linker) obj;
                // Logging happens only when tracing is on, and it does not change the linking
                // below.
                if (Trace.enabled) {
                    Trace.log(Processor.class);
                }
                // The type parameter is derived from the reference target within the processor's
                // scope, then linked with the processor's config and listener for the given phase.
                TypeParameter typeParameter = Linker.parameterFor(reference.target, processor.scope);
                linker.link(reference, processor.config, phase, typeParameter, processor.listener);
                return;
            }
            case 18: {
                Set set = (Set) obj3;
                DependencyCollector collector = (DependencyCollector) obj2;
                TypedDefinition definition = (ClassDefinition) obj;
                Hierarchy hierarchy = Hierarchy.INSTANCE;
                ClassType type = definition.type;
                DispatchConsumer3 dispatchConsumer = new DispatchConsumer3(collector, 10, definition);
                // Types already in the set are skipped, so the dispatcher only sees types the set
                // does not hold.
                if (!set.contains(type)) {
                    dispatchConsumer.accept(type);
                }
                return;
            }
            case 19: {
                Pass pass = (Pass) obj4;
                Outcome outcome = (MemberOutcome) obj3;
                StateFactory stateFactory = (StateFactory) obj2;
                MethodReference methodReference = (MethodReference) obj;
                // A new analysis state is created from the pass context on each call.
                AnalysisState state = stateFactory.create(pass.context());
                ResultCache cache = pass.cache;
                Set members = outcome.items;
                MethodDefinition definition = (MethodDefinition) methodReference.target;
                // The factory result for the state, the outcome's items and the method definition
                // is stored in the pass cache together with the method reference.
                cache.put(pass.factory.create(state, members, definition), methodReference);
                return;
            }
            case 20: {
                TypeParameter typeParameter = (TypeParameter) obj3;
                NoOpClassVisitor visitor = (NoOpClassVisitor) obj;
                Objects.requireNonNull(typeParameter);
                // requireNonNull makes a null parameter fail before the visitor runs.
                visitor.visitModule(typeParameter);
                return;
            }
            case 21: {
                Pass pass = (Pass) obj4;
                Bridge bridge = (Bridge) obj3;
                Resolver2 resolver2 = (Resolver2) obj2;
                Resolution.Binding binding = (Resolution.Binding) obj;
                // The signature is resolved once and applied to the bridge's source and then to
                // its target.
                ResolvedSignature signature = binding.asSignature().resolve(resolver2);
                pass.apply(bridge.source, signature);
                pass.apply(bridge.target, signature);
                return;
            }
            default: {
                Pass pass = (Pass) obj4;
                MethodReference methodReference = (MethodReference) obj3;
                Options options = (Options) obj2;
                MethodReference current = (MethodReference) obj;
                OpConsumer opConsumer = new OpConsumer(22);
                // The current reference is scheduled with a kind 22 OpConsumer before its owning
                // class is processed with the flag true, the stored reference and the options.
                pass.scheduler.schedule(current, opConsumer);
                pass.process((ClassDefinition) current.target.owner, true, methodReference, options);
                return;
            }
        }
    }
}
