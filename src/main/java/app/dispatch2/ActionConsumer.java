/*
 * A single Consumer class that carries a case number and two captured objects, so that many small
 * element actions can share one type. On each accept, the case number picks a branch that casts
 * the captured objects and the accepted element to the types that branch expects, then does one
 * step. The steps include injecting archive icon and splash layout resources, validating targeting
 * dimensions and country sets, filling maps and lists, printing metadata nodes into a
 * StringBuilder, and marking and submitting tasks. The metadata branches pass new consumers to
 * MetadataPrinter.printNested, and the flat-map branch pushes every inner element into the
 * captured consumer.
 */
package app.dispatch2;

import analysis.types.BlockWriter;
import analysis.types.BoundList;
import analysis.types.ClassType;
import analysis.types.LineWriter;
import analysis.types.LookupState;
import analysis.types.Member;
import analysis.types.MemberCollector;
import analysis.types.Node;
import analysis.types.ReferenceVisitor;
import analysis.types.ResolveContext;
import analysis.types.Symbol;
import analysis.types.SymbolIterable;
import analysis.types.TypeParameter;
import analysis.types.TypeWalker;

import app.core.AnnotationExtension;
import app.core.Checks;
import app.core.ClassExtension;
import app.core.ClassProto;
import app.core.ClassRef;
import app.core.ContainerFactory;
import app.core.DecodedData;
import app.core.EdgeBuilder;
import app.core.Extension;
import app.core.ExtensionType;
import app.core.ExtensionTypes;
import app.core.Extensions;
import app.core.FlatMapSpliterator;
import app.core.FlexibleType;
import app.core.FunctionNode;
import app.core.GroupingStrategy;
import app.core.KeyedRegistry;
import app.core.KmClassNode;
import app.core.KmNode;
import app.core.MatchFunction;
import app.core.MetadataPrinter;
import app.core.NameUtils;
import app.core.NamedOrigin;
import app.core.Origin;
import app.core.PendingUpdate;
import app.core.PutAction;
import app.core.RefList;
import app.core.RuleSet;
import app.core.Scheduler;
import app.core.StringTable;
import app.core.SymbolIndex;
import app.core.SymbolTables;
import app.core.TypeAliasHolder;
import app.core.TypeHolder;
import app.core.ValueFlag;
import app.core.ValueNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.pipeline.CountrySetChecker;
import app.pipeline.CountrySetInfo;
import app.pipeline.ResourceGroups;

import collect.ListTagMap;
import collect.MultiTagMap;
import collect.TagMap;
import collect.TagSet;

import apksig.FilePath;
import apksig.ModuleEntry;
import apksig.ResourceInjector;
import app.bundle.SwitchConsumer;
import app.filter.ParentLinker;
import app.wire.Messages;
import kmeta.ClassMetadata;
import tasks.NamedTask;
import tasks.Task;
import targeting.TargetingDimension;
import util.MathUtil;
import validation.ExceptionBuilder;
import validation.ValidationException;
import xml.XmlAttribute;

/** Consumer whose action is chosen by {@code kind}, using the two captured objects. */
public final class ActionConsumer implements Consumer {

    /**
     * Selects the branch in accept; any value other than 0 to 28 falls to the default branch,
     * which expects a ValueFlag and a Predicate.
     */
    public final int kind;

    /**
     * Its type depends on kind: for example a Set for kind 1, a StringBuilder for the printing
     * kinds 12 to 20, a Scheduler for kind 28.
     */
    public final Object context;

    public final Object target;

    /**
     * The arguments are stored in a different order than they are passed: the first becomes
     * context, the second kind, the third target, so new ActionConsumer(sb, 13, valueNode) appends
     * valueNode's value to sb.
     */
    public ActionConsumer(Object obj, int i, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.target = obj2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        Object context = this.context;
        // Casts happen only here, so a kind paired with objects of the wrong types fails with
        // ClassCastException when an element is accepted, not when the consumer is built.
        switch (i) {
            case 0: {
                // The accepted attribute is cast but not read; each call adds the same two fixed
                // resources and stores their ids in the builder under their names.
                TagMap.Builder resources = (TagMap.Builder) context;
                ResourceInjector injector = (ResourceInjector) target;
                XmlAttribute attribute = (XmlAttribute) obj;
                // The drawable is registered from the XML file of the same name under
                // DRAWABLE_PATH, and the id returned by the injector is what the builder records.
                resources.put("com_android_vending_archive_application_icon",
                        injector.addDrawable("com_android_vending_archive_application_icon",
                                ModuleEntry.DRAWABLE_PATH.resolve(String.format("%s.xml", "com_android_vending_archive_application_icon")).toString())
                                .getId());
                // Resolves to layout/com_android_vending_archive_splash_screen_layout.xml under
                // RES_PATH; this file path becomes the value inside the layout entry built below.
                String layoutPath = ModuleEntry.RES_PATH.resolve(String.format("layout/%s.xml",
                        "com_android_vending_archive_splash_screen_layout")).toString();
                // The layout entry is a nested message chain: composite, nested, container,
                // choice, and finally a named value that holds the file path with its type set to
                // unknown.
                Messages.CompositeMessage.Builder compositeMessageBuilder = Messages.CompositeMessage.newBuilder();
                compositeMessageBuilder.name = "com_android_vending_archive_splash_screen_layout";
                compositeMessageBuilder.copyOnWrite();
                Messages.NestedMessage.Builder nestedMessageBuilder = Messages.NestedMessage.newBuilder();
                Messages.Container.Builder containerBuilder = Messages.Container.newBuilder();
                Messages.Choice.Builder choiceBuilder = Messages.Choice.newBuilder();
                Messages.NamedValue.Builder namedValueBuilder = Messages.NamedValue.DEFAULT_INSTANCE.newBuilderForType();
                layoutPath.getClass();
                namedValueBuilder.path = layoutPath;
                namedValueBuilder.copyOnWrite();
                Messages.NamedValue.Type unknownType = Messages.NamedValue.Type.UNKNOWN;
                namedValueBuilder.setUnknownType();
                choiceBuilder.setNamedValue(namedValueBuilder);
                containerBuilder.setChoice(choiceBuilder);
                nestedMessageBuilder.setContainer(containerBuilder);
                compositeMessageBuilder.setNested(nestedMessageBuilder);
                // The finished composite message is added as a "layout" entry, and its id is
                // stored under the layout name, next to the icon id stored above.
                resources.put("com_android_vending_archive_splash_screen_layout",
                        injector.addEntry("layout", compositeMessageBuilder.build()).getId());
                break;
            }
            case 1: {
                Set set = (Set) context;
                FilePath filePath = (FilePath) target;
                TargetingDimension dimension = (TargetingDimension) obj;
                // Only reads the set; nothing here adds the dimension, so this branch reports a
                // dimension that is already present and otherwise does nothing.
                if (set.contains(dimension)) {
                    ExceptionBuilder errorBuilder = ValidationException.builder();
                    errorBuilder.message = String.format("Duplicate targeting dimension '%s' on path '%s'.", dimension, filePath);
                    throw (ValidationException) errorBuilder.build();
                }
                break;
            }
            case 2: {
                CountrySetChecker countrySetChecker = (CountrySetChecker) context;
                String countrySet = (String) target;
                ModuleEntry moduleEntry = (ModuleEntry) obj;
                countrySetChecker.getClass();
                CountrySetInfo countrySetInfo = CountrySetChecker.collect(moduleEntry);
                TagSet<String> countrySets = countrySetInfo.countrySets;
                // A module with no country-set folders skips both checks. An empty configured
                // country set skips only the membership test: with "latam" configured and folders
                // for just "sea", the exception is thrown; with "" configured,
                // CountrySetChecker.check still runs.
                if (!countrySets.isEmpty()) {
                    if (!countrySet.isEmpty() && !countrySets.contains(countrySet)) {
                        ExceptionBuilder errorBuilder2 = ValidationException.builder();
                        errorBuilder2.message = String.format("When a standalone or universal APK is built, the country set folders corresponding to country set '%s' will be used, but module '%s' has no such folders. Either add missing folders or change the configuration for the COUNTRY_SET optimization to specify a default suffix corresponding to country set to use in the standalone and universal APKs.",
                                countrySet, moduleEntry.getName());
                        throw (ValidationException) errorBuilder2.build();
                    }
                    CountrySetChecker.check(moduleEntry, countrySetInfo);
                }
                break;
            }
            case 3: {
                MultiTagMap tagMap = (ListTagMap) context;
                Map.Entry entry = (Map.Entry) target;
                ResourceGroups.Entry resource = (ResourceGroups.Entry) obj;
                // The resource is filed under the captured entry's String key; the entry's value
                // is not used.
                tagMap.put((String) entry.getKey(), resource);
                break;
            }
            case 4: {
                ResolveContext resolveContext = (ResolveContext) context;
                ((ArrayList) target).add(resolveContext.definitionFor((ClassType) obj).getType());
                break;
            }
            case 5: {
                Predicate predicate = (Predicate) context;
                Consumer consumer = (Consumer) target;
                Member member = (Member) obj;
                // Forwards only the members that pass the predicate; rejected members are dropped
                // silently.
                if (predicate.test(member)) {
                    consumer.accept(member);
                }
                break;
            }
            case 6: {
                Map map = (Map) context;
                HashSet keySet = (HashSet) target;
                String key = (String) obj;
                int generation = LookupState.generation;
                // Collects every key that is missing from the map; because the target is a
                // HashSet, a key missing several times is stored once.
                if (!map.containsKey(key)) {
                    keySet.add(key);
                }
                break;
            }
            case 7: {
                MemberCollector memberCollector = (MemberCollector) context;
                Map memberMap = (SortedMap) target;
                Member collected = (Member) obj;
                memberCollector.getClass();
                // Members that are not included are skipped; an included member whose key is
                // already present replaces the earlier one in the sorted map.
                if (collected.isIncluded()) {
                    memberMap.put(collected.getKey(), collected);
                }
                break;
            }
            case 8: {
                TypeWalker typeWalker = (TypeWalker) context;
                ReferenceVisitor referenceVisitor = (ReferenceVisitor) target;
                // Walks the accepted type parameter with the captured visitor, keeping the walker
                // and visitor shared across all elements.
                typeWalker.visit((TypeParameter) obj, referenceVisitor);
                break;
            }
            case 9:
                ((Consumer) context).accept(((MatchFunction) target).apply(obj));
                break;
            case 10: {
                ResolveContext updateContext = (ResolveContext) context;
                Consumer updateConsumer = (Consumer) target;
                PendingUpdate update = (PendingUpdate) obj;
                // The update is applied with the resolve context first, so the consumer receives
                // the target already holding the new value.
                update.target.apply(update.value, updateContext);
                updateConsumer.accept(update.target);
                break;
            }
            case 11: {
                Map symbolDeps = (Map) context;
                Map parameterMap = (Map) target;
                Symbol symbol = (TypeParameter) obj;
                // When the symbol's name has no dependency map, an empty map is used, and the
                // copying below then adds nothing to any bound's map.
                Map orDefault = (Map) symbolDeps.getOrDefault(symbol.name, Collections.emptyMap());
                SymbolIterable fallback = new SymbolIterable(3, symbol);
                // Parameters registered under the symbol's name are used; without an entry, the
                // loop runs over a SymbolIterable built from the symbol itself.
                for (TypeParameter param : (Iterable<TypeParameter>) parameterMap.getOrDefault(symbol.name, fallback)) {
                    BoundList bounds = param.getBounds();
                    while (true) {
                        Iterator boundIter = bounds.iterator;
                        if (!boundIter.hasNext()) {
                            break;
                        }
                        // For each class-type bound, fetches or creates that bound's dependency
                        // map in the same symbolDeps map, then copies every entry of the symbol's
                        // dependencies into it through PutAction.
                        Map localDeps = (Map) symbolDeps.computeIfAbsent((ClassType) boundIter.next(), new ContainerFactory(1));
                        orDefault.forEach(new PutAction(0, localDeps));
                    }
                }
                break;
            }
            case 12: {
                StringBuilder sb = (StringBuilder) context;
                ClassMetadata.Parsed parsed = (ClassMetadata.Parsed) target;
                String indent = (String) obj;
                parsed.getClass();
                KmClassNode classNode = new KmClassNode();
                // The class metadata is decoded lazily on first use; its proto data and string
                // table fill a fresh class node, which is then printed at the accepted indent.
                DecodedData decoded = (DecodedData) parsed.lazyData.getValue();
                StringTable strings = (StringTable) decoded.strings;
                MathUtil.readInto((ClassProto) decoded.data, classNode, strings);
                MetadataPrinter.printClass(indent, sb, classNode);
                break;
            }
            case 13: {
                StringBuilder sb = (StringBuilder) context;
                ValueNode valueNode = (ValueNode) target;
                String indent = (String) obj;
                // The accepted element is the indent string, here and in kinds 12 through 20.
                MetadataPrinter.appendValue(sb, valueNode.value, indent);
                break;
            }
            case 14: {
                StringBuilder sb = (StringBuilder) context;
                KmClassNode classNode = (KmClassNode) target;
                String indent = (String) obj;
                // The class node is checked before its class extension is read; the extension's
                // properties are printed one per line through LineWriter(2, sb).
                Checks.requireParam(classNode, "<this>");
                MetadataPrinter.printList(indent, "KmProperty", sb,
                        ((ClassExtension) classNode.getExtension(Extensions.CLASS)).properties, new LineWriter(2, sb));
                break;
            }
            case 15: {
                StringBuilder sb = (StringBuilder) context;
                TypeAliasHolder aliasHolder = (TypeAliasHolder) target;
                // The aliases are sorted with a comparator keyed by ContainerFactory(5) before
                // printing, so the printed order does not depend on the holder's order.
                MetadataPrinter.printList((String) obj, "KmTypeAlias", sb,
                        (Collection) aliasHolder.getTypeAliases().stream().sorted(Comparator.comparing(new ContainerFactory(5)))
                                .collect(Collectors.toList()), new LineWriter(4, sb));
                break;
            }
            case 16: {
                StringBuilder sb = (StringBuilder) context;
                KmNode annotated = (KmNode) target;
                String indent = (String) obj;
                Checks.requireParam(annotated, "<this>");
                // Both the node and the annotation extension type are checked before the extension
                // is looked up in the node's extensions and its annotation list printed.
                ExtensionType annotationType = ExtensionTypes.ANNOTATIONS;
                Checks.requireParam(annotationType, "type");
                MetadataPrinter.printList(indent, "KmAnnotion", sb,
                        ((AnnotationExtension) (Extension) MathUtil.getExtension(annotated.extensions, annotationType)).annotations,
                        new LineWriter(5, sb));
                break;
            }
            case 17: {
                StringBuilder sb = (StringBuilder) context;
                FunctionNode functionNode = (FunctionNode) target;
                MetadataPrinter.printList((String) obj, "KmTypeParameter", sb, functionNode.typeParameters, new LineWriter(1, sb));
                break;
            }
            case 18: {
                StringBuilder sb = (StringBuilder) context;
                FlexibleType typeValue = (FlexibleType) target;
                String indent = (String) obj;
                // Prints the flexibility id as a field, then a nested "type" section whose body is
                // written by MultiTaskConsumer(sb, 22, typeValue).
                MetadataPrinter.printField(indent, "typeFlexibilityId", sb, typeValue.flexibilityId);
                MetadataPrinter.printNested(indent, "type", sb, new MultiTaskConsumer(sb, 22, typeValue));
                break;
            }
            case 19: {
                StringBuilder sb = (StringBuilder) context;
                TypeHolder typeHolder = (TypeHolder) target;
                // Unlike the neighbouring list branches, the types are written through a
                // BlockWriter rather than a LineWriter.
                MetadataPrinter.printList((String) obj, "KmType", sb, typeHolder.types, new BlockWriter(5, sb));
                break;
            }
            case 20: {
                StringBuilder sb = (StringBuilder) context;
                ClassRef classRef = (ClassRef) target;
                String indent = (String) obj;
                // Prints the class name as a field, then a nested "arguments" section written by
                // ActionConsumer2 with the class ref and the same builder.
                MetadataPrinter.printField(indent, "className", sb, classRef.className);
                MetadataPrinter.printNested(indent, "arguments", sb, new ActionConsumer2(classRef, 25, sb));
                break;
            }
            case 21: {
                GroupingStrategy groupingStrategy = (GroupingStrategy) context;
                LinkedList groupList = (LinkedList) target;
                RefList refList = (RefList) obj;
                // The reference list is validated before grouping; each resulting group is linked
                // through ParentLinker(28, refList) before being appended to the shared list, so
                // the list only receives linked groups.
                refList.validate();
                refList.size();
                Collection grouped = groupingStrategy.group(refList);
                grouped.forEach(new ParentLinker(28, refList));
                groupList.addAll(grouped);
                break;
            }
            case 22: {
                Origin origin = (Origin) context;
                Consumer filter = (Consumer) target;
                String rawPath = (String) obj;
                // Pairs each raw path with the captured origin's location and passes the result to
                // the captured consumer.
                filter.accept(new NamedOrigin(rawPath, origin.location));
                break;
            }
            case 23:
                ((RuleSet) context).add(obj, target);
                break;
            case 24: {
                EdgeBuilder edge = (EdgeBuilder) context;
                KeyedRegistry registry = (KeyedRegistry) target;
                Node node = (Node) obj;
                // Registers the accepted node into the captured registry through the edge's
                // target.
                edge.target.register(registry, node);
                break;
            }
            case 25: {
                String prefix = (String) context;
                Consumer reportSink = (Consumer) target;
                String name = (String) obj;
                // A null name, or a name equal to the prefix, is forwarded unchanged; any other
                // name is normalized first. With prefix "app", "app" passes as is while "App.Main"
                // goes through NameUtils.normalize.
                if (name != null && !name.equals(prefix)) {
                    name = NameUtils.normalize(name);
                }
                reportSink.accept(name);
                break;
            }
            case 26: {
                FlatMapSpliterator spliteratorWrapper = (FlatMapSpliterator) context;
                Consumer spliteratorConsumer = (Consumer) target;
                // Flat-maps the element: the wrapper's mapper turns it into a Spliterator, a null
                // result adds nothing, and otherwise every remaining inner element is pushed to
                // the captured consumer.
                Spliterator innerSpliterator = (Spliterator) spliteratorWrapper.mapper.apply(obj);
                if (innerSpliterator != null) {
                    innerSpliterator.forEachRemaining(spliteratorConsumer);
                }
                break;
            }
            case 27: {
                SymbolIndex symbolIndex = (SymbolIndex) context;
                Set names = (Set) target;
                // Adds the name of the symbol found for the class type; types with no symbol in
                // the index add nothing.
                Symbol found = symbolIndex.find((ClassType) obj);
                if (found != null) {
                    names.add(found.name);
                }
                break;
            }
            case 28: {
                Scheduler scheduler = (Scheduler) context;
                SymbolTables symbolTables = (SymbolTables) target;
                Task task = (NamedTask) obj;
                scheduler.getClass();
                // The three flags are set before submit, so they already read started, scheduled
                // and not finished when SwitchConsumer(14, scheduler, task, symbolTables) is
                // handed to the task.
                task.started = true;
                task.finished = false;
                task.scheduled = true;
                task.submit(new SwitchConsumer(14, scheduler, task, symbolTables));
                break;
            }
            default: {
                ValueFlag valueFlag = (ValueFlag) context;
                // Keeps a running AND across elements: the flag stays true only while every
                // element passes, and once false it never turns true again. Elements that pass,
                // pass, then fail leave it false after the third.
                valueFlag.set(((Predicate) target).test(obj) && valueFlag.value);
                break;
            }
        }
    }
}
