/*
 * Runs one of thirty unrelated actions per accepted value, picked by the selector given at
 * construction, with context and payload cast inside each branch. The branches group into copying
 * manifest attributes, checking SDK dependencies against provided SDK bundles, evaluating rules,
 * building DOM elements for runtime-enabled SDKs, plain stream steps (flat-map, map, filter,
 * forward), collecting members and referenced types, and writing text dumps of metadata nodes into
 * a StringBuilder through KmFormat. Several dump branches hand nested parts to other consumers
 * built with their own selectors. A constructor argument of the wrong type for its selector fails
 * only when accept runs, with a ClassCastException, and the getClass calls throw
 * NullPointerException on a null captured object.
 */
package app.dispatch2;

import analysis.types.AnnotationInfo;
import analysis.types.Binding;
import analysis.types.ClassType;
import analysis.types.EntryAppender;
import analysis.types.FieldReference;
import analysis.types.HolderMatcher;
import analysis.types.MemberAccess;
import analysis.types.MemberDefinition;
import analysis.types.MemberIndex;
import analysis.types.MemberInstruction;
import analysis.types.MethodReference;
import analysis.types.MethodSignature;
import analysis.types.MethodTypeNode;
import analysis.types.Symbol;
import analysis.types.Symbols;
import analysis.types.TypeParameter;
import analysis.types.ValueWriter;

import app.annotations.AnnotationScanner;
import app.check.RuleBase;
import app.check.ValidatorRunner;
import app.concurrent.CoroutineIntrinsics;
import app.core.AnnotationNode;
import app.core.Checks;
import app.core.CollectingVisitor;
import app.core.Codec;
import app.core.ContainerFactory;
import app.core.ContentBuffer;
import app.core.DefinitionSupplier;
import app.core.EffectNode;
import app.core.EnvironmentInfo;
import app.core.Handler;
import app.core.HandlerScanner;
import app.core.InitAction;
import app.core.Initializer;
import app.core.KmAppender;
import app.core.KmEffectAppender;
import app.core.KmFormat;
import app.core.KmPrinter;
import app.core.Marker;
import app.core.Markers;
import app.core.MetadataNode;
import app.core.ModuleInfoBuilder;
import app.core.NameUtils;
import app.core.NodeVisitor;
import app.core.Origin;
import app.core.PropertyContainer;
import app.core.RefList;
import app.core.ReferenceCollector;
import app.core.SignatureBuilder;
import app.core.TypeNode;
import app.core.TypeParameterNode;
import app.core.TypedElement;
import app.core.Value;
import app.core.ValueFlag;
import app.core.ValuePair;
import app.core.Version;
import app.errors.ErrorBuilder;
import app.errors.ValidationException;
import app.metadata.ClassMetadata;
import app.pipeline.ZipEntrySink;
import app.proto.DeviceProtos;
import app.proto.Envelope;
import app.util.MathUtil;
import app.util2.MiscUtils;
import app.validation.SdkDependencyValidator;
import app.values.InputValue;
import app.xml.XmlAttribute;
import app.xml.XmlAttributeBuilder;
import app.xml.XmlManifestElement;
import apksig.AndroidManifest;
import apksig.AppBundle;
import apksig.ManifestTags;
import apksig.SdkBundle;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.Optional;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.Spliterator;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import q5.f_2;

import s5.e0_2;
import s5.k1_2;

/*
 * Consumer whose action is chosen by the selector passed to the constructor.
 */
public final class MultiTaskConsumer implements Consumer {
    public final int selector;
    /**
     * Cast to a different type in each branch; branch 4 never reads it.
     */
    public final Object context;
    public final Object payload;

    public MultiTaskConsumer(Object context, int selector, Object payload) {
        this.selector = selector;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void accept(Object inputValue) {
        switch (selector) {
            case 0:
            {
                // Copies the android attribute with the accepted resource id from the source
                // manifest's root onto the editor's root, through a new XmlAttributeBuilder made
                // from the attribute's proto builder; when the source root lacks that attribute
                // nothing is added.
                ManifestTags editor = (ManifestTags) context;
                AndroidManifest manifest = (AndroidManifest) payload;

                int attrResourceId = (int) inputValue;
                editor.getClass();
                Optional<XmlAttribute> xmlAttribute = manifest.getManifestElement().getAndroidAttribute(attrResourceId);

                if (xmlAttribute.isPresent()) {
                    XmlAttribute attribute = xmlAttribute.get();
                    XmlAttributeBuilder attributeBuilder = new XmlAttributeBuilder(attribute.proto.toBuilder());
                    XmlManifestElement xmlManifestElement = editor.manifestElement;

                    xmlManifestElement.getClass();
                    xmlManifestElement.proto.addAttribute(attributeBuilder.builder);
                }
                return;
            }
                    
            case 1:
            {
                // Checks one SDK package name the app bundle depends on: it fails first when no
                // SDK bundle was given for that name, then when the major versions differ, then
                // when the minor versions differ, each time with a ValidationException naming the
                // SDK. For example a dependency on 2.1 against a bundle with 2.3 passes the major
                // check and fails the minor one.
                k1_2 sdkBundles = (k1_2) context;
                AppBundle appBundle = (AppBundle) payload;

                String sdkPackageName = (String) inputValue;
                Logger logger = SdkDependencyValidator.LOGGER;

                if (!sdkBundles.containsKey(sdkPackageName)) {
                    ErrorBuilder errorBuilder = ValidationException.builder();
                    errorBuilder.message = String.format("App bundle depends on SDK '%s', but no SDK bundle was provided.", sdkPackageName);
                    throw (ValidationException) errorBuilder.build();
                }

                // The name must be a key of the app bundle's runtime-enabled dependencies, as the
                // fetched message is dereferenced without a null check.
                DeviceProtos.DeviceSpecMessage deviceSpecMessage = (DeviceProtos.DeviceSpecMessage) appBundle.getRuntimeEnabledSdkDependencies().get(sdkPackageName);
                SdkBundle sdkBundle = (SdkBundle) sdkBundles.get(sdkPackageName);

                if (deviceSpecMessage.versionMajor != sdkBundle.getSdkModulesConfig().getSdkVersion().major) {
                    ErrorBuilder errorBuilder = ValidationException.builder();
                    errorBuilder.message = String.format("App bundle depends on SDK '%s' with major version '%d', but provided SDK bundle has major version '%d'.", sdkPackageName, Integer.valueOf(deviceSpecMessage.versionMajor), Integer.valueOf(sdkBundle.getSdkModulesConfig().getSdkVersion().major));
                    throw (ValidationException) errorBuilder.build();
                }
                if (deviceSpecMessage.versionMinor != sdkBundle.getSdkModulesConfig().getSdkVersion().minor) {
                    ErrorBuilder errorBuilder = ValidationException.builder();
                    errorBuilder.message = String.format("App bundle depends on SDK '%s' with minor version '%d', but provided SDK bundle has minor version '%d'.", sdkPackageName, Integer.valueOf(deviceSpecMessage.versionMinor), Integer.valueOf(sdkBundle.getSdkModulesConfig().getSdkVersion().minor));
                    throw (ValidationException) errorBuilder.build();
                }
                return;
            }

            case 2:
            {
                ValidatorRunner runner = (ValidatorRunner) context;
                Envelope.ConfigMessage configMessage = (Envelope.ConfigMessage) payload;

                RuleBase ruleBase = (RuleBase) inputValue;
                runner.getClass();
                // The rule is always evaluated, but its result is used only when isEnabled
                // returns true.
                Object itemResponse = ruleBase.getConfigValue(configMessage);
                if (ruleBase.isEnabled()) {
                    ruleBase.checkItem(itemResponse);
                }
                return;
            }

            case 3:
            {
                // Appends a runtime-enabled-sdk element to the given element with three children
                // in fixed order: package-name, version-major and compat-config-path. The
                // version-major text is MiscUtils.sdkVersionCode of both the major and the minor
                // version, not the major alone. The new nodes come from the captured document,
                // which must own the target element, or the DOM appendChild raises a DOMException.
                Node node = (Element) context;
                Document document = (Document) payload;

                DeviceProtos.DeviceSpecMessage sdk = (DeviceProtos.DeviceSpecMessage) inputValue;
                Node runtimeEnabledSdkElement = document.createElement("runtime-enabled-sdk");
                Node packageNameElement = document.createElement("package-name");
                packageNameElement.setTextContent(sdk.getPackageName());
                Node versionMajorElement = document.createElement("version-major");
                versionMajorElement.setTextContent(String.valueOf(MiscUtils.sdkVersionCode(sdk.versionMajor, sdk.versionMinor)));
                Node compatConfigPathElement = document.createElement("compat-config-path");
                // For a package named a.b this gives RuntimeEnabledSdk-a.b/CompatSdkConfig.xml.
                compatConfigPathElement.setTextContent("RuntimeEnabledSdk-" + sdk.getPackageName() + "/CompatSdkConfig.xml");
                runtimeEnabledSdkElement.appendChild(packageNameElement);
                runtimeEnabledSdkElement.appendChild(versionMajorElement);
                runtimeEnabledSdkElement.appendChild(compatConfigPathElement);
                node.appendChild(runtimeEnabledSdkElement);
                return;
            }
            
            case 4:
            {
                // Here the accepted value is the sink and the captured payload is the entry, the
                // reverse of the roles in most branches.
                ZipEntry zipEntry = (ZipEntry) payload;
                ((ZipEntrySink) inputValue).addEntry(zipEntry);
                return;
            }

            case 5:
            {
                // Flat-map step: the mapper's function c turns the input into a Spliterator whose
                // remaining elements all go to the downstream consumer; a null result contributes
                // no elements.
                e0_2.a_2 flatMapper = (e0_2.a_2) context;
                Consumer consumer = (Consumer) payload;

                Object input = inputValue;
                Object mappedValue = flatMapper.c.apply(input);
                Spliterator spliterator = (Spliterator) mappedValue;

                if (spliterator != null) {
                    spliterator.forEachRemaining(consumer);
                }
                return;
            }

            case 6:
            {
                // Map step: applies the function and forwards its result, null included, to the
                // consumer.
                Consumer consumer = (Consumer) context;
                f_2 function = (f_2) payload;

                Object input = inputValue;
                Object transformed = function.apply(input);
                consumer.accept(transformed);
                return;
            }
            
            case 7:
            {
                // Queues a type parameter unless retention checking is on, it is an annotation
                // type and it is not runtime-retained. Retention comes from the value text of the
                // annotation matching the context's retentionType containing RUNTIME, or, when
                // that annotation is not found, from AnnotationInfo.isRuntimeVisible with the
                // definition supplier. Non-annotation types are queued whatever the option says.
                AnnotationScanner scanner = (AnnotationScanner) context;
                Queue<TypeParameter> queue = (Queue<TypeParameter>) payload;

                Object obj = inputValue;
                TypeParameter typeParameter = (TypeParameter) obj;
                scanner.getClass();
                boolean includeArgument = false;

                if (typeParameter.accessFlags.isAnnotation() && scanner.context.options.checkRetention) {
                    AnnotationInfo typeReference = typeParameter.annotations.findAnnotation(scanner.context.types.retentionType);

                    if (typeReference != null) {
                        includeArgument = typeReference.value.toString().contains("RUNTIME");
                    } else {
                        DefinitionSupplier supplier = scanner.definitions.supplier;
                        includeArgument = AnnotationInfo.isRuntimeVisible(typeParameter.type, supplier);
                    }

                    if (!includeArgument) {
                        return;
                    }
                }

                queue.add(typeParameter);
                return;
            }
            
            case 8:
            {
                // Resolves the member against the captured symbol and forwards the result.
                Symbol symbol = (Symbol) context;
                Consumer symbolConsumer = (Consumer) payload;

                MemberDefinition memberSymbol = (MemberDefinition) inputValue;
                symbol.getClass();
                symbolConsumer.accept(Symbols.resolve(symbol, memberSymbol));
                return;
            }

            case 9:
            {
                // Filter step: members passing the predicate go to the consumer unchanged.
                Predicate<MemberDefinition> predicate = (Predicate<MemberDefinition>) context;
                Consumer<Object> consumer = (Consumer<Object>) payload;

                MemberDefinition input = (MemberDefinition) inputValue;
                boolean matches = predicate.test(input);

                if (matches) {
                    consumer.accept(input);
                }
                return;
            }
            
            case 10:
            {
                // Indexes live members by reference in the sorted map; a later live member with an
                // equal reference replaces the earlier one, and members that are not live are
                // skipped.
                MemberIndex ctx = (MemberIndex) context;
                SortedMap map = (SortedMap) payload;

                MemberDefinition item = (MemberDefinition) inputValue;

                ctx.getClass();
                if (item.isLive()) {
                    map.put(item.getReference(), item);
                }
                return;
            }

            case 11:
            {
                // Feeds update the conjunction of the current flag value and a holder test that
                // compares types by identity. Once flag.value reads false every later call passes
                // false, and a member whose holder type is the target's holder type also passes
                // false.
                HolderMatcher outerValue = (HolderMatcher) context;
                ValueFlag flag = (ValueFlag) payload;

                MemberDefinition symbolValue = (MemberDefinition) inputValue;
                outerValue.getClass();

                boolean matches = (symbolValue.holder.type != outerValue.target.holderType) && flag.value;
                flag.update(matches);
                return;
            }

            case 12:
            {
                androidx.activity.e_2.s(context);
                InputValue wrapper = (InputValue) inputValue;
                throw null;
            }

            case 13:
            {
                // Each entry pairs a handler with a binding. The initializer is run with
                // InitAction(22) and the default dispatcher before the name test, and the flag is
                // set only after run returns, so an initializer that throws is retried on the next
                // entry with that handler. The binding's target is collected when the descriptor
                // names include the factory's target name; the set keeps one copy of repeated
                // targets.
                HandlerScanner instance = (HandlerScanner) context;
                Set resultsSet = (Set) payload;

                Map.Entry entry = (Map.Entry) inputValue;
                instance.getClass();
                Handler eventHandlerFunction = (Handler) entry.getKey();
                Binding eventArgument = (Binding) entry.getValue();
                Initializer event = eventHandlerFunction.initializer;
                event.getClass();
                InitAction action = new InitAction(22);
                TaskDispatcher dispatcher = CoroutineIntrinsics.defaultDispatcher();

                // runs the handler's initializer only once
                if (!event.initialized) {
                    event.run(action, dispatcher);
                    event.initialized = true;
                }
                if (eventHandlerFunction.descriptor.names.contains(instance.context.factory.names.targetName)) {
                    resultsSet.add(eventArgument.getTarget());
                }
                return;
            }
                    
            case 14:
            {
                // Appends one line per class: the descriptor text is normalized, dots become
                // slashes and .class is added, so a normalized name a.b.C gives a/b/C.class
                // followed by a newline.
                StringBuilder stringBuilder = (StringBuilder) context;
                Codec codec = (Codec) payload;

                ClassType classType = (ClassType) inputValue;
                String formattedName = NameUtils.normalize(codec.getDescriptor(classType).toString(), null);
                stringBuilder.append(formattedName.replace('.', '/') + ".class").append('\n');
                return;
            }

            case 15:
            {
                // Forwards the parameter's type together with the captured list to the
                // two-argument consumer.
                BiConsumer biConsumer = (BiConsumer) context;
                RefList v = (RefList) payload;

                TypeParameter typeParameter2 = (TypeParameter) inputValue;
                biConsumer.accept(typeParameter2.type, v);
                return;
            }

            case 16:
            {
                // Writes the facade part: the header's facadeClassName field, then the content
                // pair's node rendered by the pair's visitor into a fresh ContentBuffer, appended
                // after it. As in the other StringBuilder branches, the accepted string goes first
                // into each KmFormat call.
                StringBuilder builder = (StringBuilder) context;
                ClassMetadata.FacadePart part = (ClassMetadata.FacadePart) payload;

                String newValue = (String) inputValue;
                String old = part.header.facadeClassName;
                KmFormat.appendField(newValue, "facadeClassName", builder, old);
                ContentBuffer buffer = new ContentBuffer();

                ValuePair pair = (ValuePair) part.content.getValue();
                MathUtil.acceptVisitor((MetadataNode) pair.second, buffer, (NodeVisitor) pair.first);
                KmFormat.appendBuffer(newValue, builder, buffer);
                return;
            }

            case 17:
            {
                // Sorts the properties by keys from ContainerFactory(4) before listing them as
                // KmProperty entries, so the output order does not depend on the container's
                // order.
                StringBuilder stringBuilder = (StringBuilder) context;
                PropertyContainer propertyNode = (PropertyContainer) payload;

                String str = (String) inputValue;
                KmFormat.appendList(str, "KmProperty", stringBuilder, (Collection) propertyNode.getProperties().stream().sorted(Comparator.comparing(new ContainerFactory(4))).collect(Collectors.toList()), new EntryAppender(3, stringBuilder));
                return;
            }

            case 18:
            {
                // Writes a type parameter as id, flags, name and variance fields, then nested
                // upperBounds and extensions blocks, in this call order; the nested blocks come
                // from new consumers with selectors 19 and 23.
                StringBuilder typeBuilder = (StringBuilder) context;
                TypeParameterNode typeNode = (TypeParameterNode) payload;

                String typePath = (String) inputValue;
                KmFormat.appendField(typePath, "id", typeBuilder, androidx.activity.e_2.l(new StringBuilder(), typeNode.id, ""));
                KmFormat.appendField(typePath, "flags", typeBuilder, androidx.activity.e_2.l(new StringBuilder(), typeNode.flags, ""));
                KmFormat.appendField(typePath, "name", typeBuilder, typeNode.name);
                KmFormat.appendField(typePath, "variance", typeBuilder, typeNode.variance.name());
                KmFormat.appendNested(typePath, "upperBounds", typeBuilder, new ActionConsumer(typeBuilder, 19, typeNode));
                KmFormat.appendNested(typePath, "extensions", typeBuilder, new ActionConsumer2(typeBuilder, 23, typeNode));
                return;
            }

            case 19:
            {
                StringBuilder stringBuilder = (StringBuilder) context;
                TypeNode typeNode = (TypeNode) payload;

                String value = (String) inputValue;
                // Lists the type's arguments as KmTypeProjection entries, each written by a
                // KmPrinter with selector 1.
                KmFormat.appendList(value, "KmTypeProjection", stringBuilder, typeNode.arguments, new KmPrinter(1, stringBuilder));
                return;
            }

            case 20:
            {
                CollectingVisitor visitor = (CollectingVisitor) payload;

                String effectDescription = (String) inputValue;
                StringBuilder stringBuilder = (StringBuilder) context;
                // Opens a nested effects block whose content a KmAppender writes from the captured
                // visitor.
                KmFormat.appendNested(effectDescription, "effects", stringBuilder, new KmAppender(stringBuilder, visitor, 1));
                return;
            }

            case 21:
            {
                // Writes kind, level, errorCode, message and version in that order; a null number
                // prints as the text null. A null version throws after the first four fields are
                // already written, so the builder keeps partial output.
                StringBuilder builder = (StringBuilder) context;
                ModuleInfoBuilder moduleInfo = (ModuleInfoBuilder) payload;
                String identifier = (String) inputValue;

                KmFormat.appendField(identifier, "kind", builder, moduleInfo.kind.name());
                KmFormat.appendField(identifier, "level", builder, moduleInfo.level.name());
                Integer error = moduleInfo.number;
                String errorCode = (error != null) ? error.toString() : "null";
                KmFormat.appendField(identifier, "errorCode", builder, errorCode);
                String title = moduleInfo.name;
                KmFormat.appendField(identifier, "message", builder, title);
                Version version = moduleInfo.version;

                if (version == null) {
                    Checks.throwUninitialized("version");
                    throw null;
                }

                KmFormat.appendField(identifier, "version", builder, version.toString());
                return;
            }

            case 22:
            {
                StringBuilder context_builder = (StringBuilder) context;
                TypedElement typeNode = (TypedElement) payload;
                
                String key = (String) inputValue;
                KmFormat.appendType(context_builder, typeNode.type, key);
                return;
            }

            case 23:
            {
                // Writes the signature's return type; a null return type throws before anything is
                // appended.
                StringBuilder propertyType = (StringBuilder) context;
                SignatureBuilder signature = (SignatureBuilder) payload;

                String objectID = (String) inputValue;
                TypeNode type = signature.returnType;

                if (type == null) {
                    Checks.throwUninitialized("type");
                    throw null;
                }

                KmFormat.appendType(propertyType, type, objectID);
                return;
            }

            case 24:
            {
                // Writes an effect: type, invocationKind (the text null when absent), a nested
                // constructorArguments block from a consumer with selector 26, and a conclusion
                // that is the plain field null when absent or a nested block otherwise.
                StringBuilder stringBuilder = (StringBuilder) context;
                EffectNode annotationDescriptor = (EffectNode) payload;

                String identifier = (String) inputValue;
                String type = annotationDescriptor.type.toString();
                
                KmFormat.appendField(identifier, "type", stringBuilder, type);
                Object descriptor = annotationDescriptor.invocationKind;
                String invocationKindString = (descriptor == null) ? "null" : descriptor.toString();

                KmFormat.appendField(identifier, "invocationKind", stringBuilder, invocationKindString);
                KmFormat.appendNested(identifier, "constructorArguments", stringBuilder, new ActionConsumer2(stringBuilder, 26, annotationDescriptor));
                AnnotationNode annotationNode = annotationDescriptor.conclusion;

                if (annotationNode == null) {
                    KmFormat.appendField(identifier, "conclusion", stringBuilder, "null");
                } else {
                    KmFormat.appendNested(identifier, "conclusion", stringBuilder, new KmEffectAppender(stringBuilder, annotationNode, 0));
                }

                return;
            }

            case 25:
            {
                // Binds the captured type parameter to the accepted binding, replacing any earlier
                // binding; the previous value is not used.
                Map<TypeParameter, Binding> map = (Map<TypeParameter, Binding>) context;
                TypeParameter key = (TypeParameter) payload;
                Binding value = (Binding) inputValue;

                Binding result = map.put(key, value); 
                return;
            }

            case 26:
            {
                // Stores the value under the captured name only when it is non-null, so a null
                // leaves any earlier entry in place.
                Map map = (Map) context;
                String str = (String) payload;
                Value value = (Value) inputValue;
                Marker arg = Markers.DEFAULT;

                if (value != null) {
                    map.put(str, value);
                }
                return;
            }

            case 27:
            {
                // Records the captured origin for each accepted type parameter; unlike branch 25
                // the key is the accepted value, and a repeated key is overwritten.
                Map<TypeParameter, Origin> map = (Map<TypeParameter, Origin>) context;
                Origin origin = (Origin) payload;
                TypeParameter key = (TypeParameter) inputValue;
                Origin result = map.put(key, origin);
                return;
            }

            case 28:
            {
                // Appends one line name=value for a property, the line name built by
                // MathUtil.concat from the system-property- prefix and the property name; a null
                // lookup result prints as null through StringBuilder.append.
                EnvironmentInfo environment = (EnvironmentInfo) context;
                StringBuilder stringBuilder2 = (StringBuilder) payload;
                String value = (String) inputValue;

                String str = "system-property-";
                environment.getClass();

                str = MathUtil.concat(str, value);
                Object obj = environment.properties.get(value);
                stringBuilder2.append(str).append("=").append(obj).append("\n");
                return;
            }

            default:
            {
                // Collects types referenced by an instruction. A field access records the holder's
                // type when lookupType finds one and emits only the field's type. A method access
                // records the holder the same way, and method type nodes skip that step; both then
                // emit the signature's return type followed by each parameter type in order. Other
                // writers emit nothing.
                ReferenceCollector collector = (ReferenceCollector) context;
                Consumer consumer = (Consumer) payload;

                ValueWriter obj = (ValueWriter) inputValue;
                collector.getClass();

                MethodSignature signature;
                if (obj instanceof MemberInstruction) {
                    // The access kind decides whether the target is read as a FieldReference or a
                    // MethodReference.
                    MemberAccess access = (MemberAccess) obj.getFieldPayload().value;

                    if (!access.kind.isMethod()) {
                        FieldReference fieldSymbol = (FieldReference) access.target;
                        TypeParameter fieldType = collector.lookupType(fieldSymbol.holder);
                        if (fieldType != null) {
                            collector.referencedTypes.add(fieldType);
                        }
                        consumer.accept(fieldSymbol.type);
                        return;
                    } else {
                        MethodReference methodSymbol = (MethodReference) access.target;
                        TypeParameter methodType = collector.lookupType(methodSymbol.holder);
                        if (methodType != null) {
                            collector.referencedTypes.add(methodType);
                        }
                        signature = methodSymbol.proto;
                    }
                } else if (obj instanceof MethodTypeNode) {
                    MethodTypeNode methodTypeNode = (MethodTypeNode) obj;
                    signature = (MethodSignature) methodTypeNode.getMethodPayload().value;
                } else {
                    return;
                }

                consumer.accept(signature.returnType);
                signature.parameterTypes.forEach(consumer);
                return;
            }
        }
    }
}
