/*
 * Collects many unrelated callbacks in one class: result callbacks, method-list replacement, setup
 * configuration, class creation, flag selection, bytecode generation and call rewriting, node
 * resolution, synthetic-item ordering and component creation. The int variant is fixed at
 * construction and picks the branch in each method that switches on it; methods without a switch
 * act the same for every variant. Apart from the variant, the only state touched is the static
 * version registry, which is created the first time it is needed. Several branches build helpers
 * by passing their own variant numbers.
 */
package analysis.types;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import compiler.AppContext;
import compiler.ArithmeticInstruction;
import compiler.ArithmeticOp;
import compiler.ClassAttributes;
import compiler.ClassFactory;
import compiler.ClassListConsumer;
import compiler.CodeGenerator;
import compiler.CompareVisitor;
import compiler.CompilationError;
import compiler.ConstInstruction;
import compiler.ConversionInstruction;
import compiler.DefaultResolver;
import compiler.DefaultSetup;
import compiler.EmptyList;
import compiler.FailureHandler;
import compiler.Instruction;
import compiler.InstructionList;
import compiler.InvokeInstruction;
import compiler.InvokeRewriter;
import compiler.Label;
import compiler.LoadInstruction;
import compiler.LongOperation;
import compiler.Node;
import compiler.NodeMatchers;
import compiler.NodeResolver;
import compiler.NodeRewriter;
import compiler.NumericType;
import compiler.PendingResult;
import compiler.ResolvedNode;
import compiler.ResultConsumer;
import compiler.ReturnInstruction;
import compiler.SettableResult;
import compiler.SetupBuilder;
import compiler.SetupConfigurer;
import app.core.StoreInstruction;
import compiler.SuccessHandler;
import compiler.SyntheticComparator;
import compiler.SyntheticLookup;
import compiler.SyntheticMethodInfo;
import compiler.TypeEmitter;
import compiler.TypeSink;
import compiler.TypedOperation;
import compiler.UnreachableException;
import compiler.ValueType;

import components.ComponentContainer;
import firebase.components.ComponentFactory;
import components.Provider;
import components.Qualified;

import config.ClassOptions;
import config.FeatureOptions;
import config.FlagSelector;

import executors.SharedExecutor;

import kinds.ClassKindSpec;

import origin.OriginRef;

import presets.Presets;

import setup.SetupSteps;

import stages.StageActions;

import steps.StepActions;

import util.MathUtil;

import versions.VersionInfo;
import versions.VersionPublisher;
import versions.VersionRegistry;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Shared implementation of several callback interfaces; {@link #variant} picks the behaviour.
 */
public final class ComponentDispatcher implements ResultConsumer, ClassListConsumer, TypeMapper, ProgramClass.ChecksumSupplier, SyntheticLookup, SetupConfigurer, ClassFactory, FlagSelector, CodeGenerator, TypeEmitter, InvokeRewriter.Replacement, NodeResolver, SyntheticComparator, ComponentFactory {
    /**
     * Read by configure, select, replace, resolve and create; each maps values with no case of its
     * own to its default branch.
     */
    public final int variant;

    public ComponentDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public void accept(Object obj) {
        // The argument must be a SettableResult, or the cast throws ClassCastException.
        PendingResult result = (SettableResult) obj;
        // The success and failure handlers both receive the same result object they are attached
        // to.
        result.addCallbacks(new SuccessHandler(6, result), new FailureHandler(11, result));
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // The first argument must be a ProgramClass and the second a List, or the casts throw.
        ClassDefinition classDefinition = (ProgramClass) obj;
        List list = (List) obj2;
        // List.sort reorders the caller's list in place, ordered by the key that
        // ModelFunctions(21) extracts.
        list.sort(Comparator.comparing(new ModelFunctions(21)));
        MethodCollection methodCollection = classDefinition.methods;
        // The lookup cache is reset to the shared empty value before the backing storage is
        // replaced with the sorted list.
        methodCollection.lookupCache = MethodDefinition.EMPTY_LOOKUP_CACHE;
        methodCollection.backing.setAll(list);
    }

    @Override
    public long getChecksum(ProgramClass programClass) {
        OriginRef originRef = programClass.origin;
        // Always throws and never returns a checksum; the error carries the class's origin so it
        // can be traced to its source.
        throw new CompilationError(originRef, programClass + " has no checksum information while checksum encoding is requested", (Throwable) null);
    }

    @Override
    public TypeRef mapType(TypeRef type) {
        // Identity mapping: every type maps to itself.
        return type;
    }

    @Override
    public SyntheticItem lookup(MethodRef method) {
        // Every method lookup returns null, whatever the method.
        return null;
    }

    @Override
    public void configure(SetupBuilder builder) {
        // Variants 0, 1, 2 and 6 build their own step chains; every other variant applies the
        // default setup.
        switch (this.variant) {
            case 0:
                // Steps, checks, filters and transforms are chained in this order; then()
                // separates the handlers and the final transform from the earlier steps.
                builder
                .addStep(new SetupSteps(28))
                .addStep(new ModelActions(14))
                .addStep(new ModelFunctions(0))
                .addStep(new ModelPredicates(14))
                .addCheck(new ModelActions(15))
                .addCheck(new ModelFunctions(1))
                .addFilter(new ModelFilters(5))
                .addCheck(new ModelActions(16))
                .addTransform(new ModelFunctions(2))
                .addStep(new ModelPredicates(15)).then()
                .addHandler(new ModelActions(13))
                .addHandler(new SetupSteps(29))
                .addTransform(new ModelPredicates(13));
                break;
            case 1:
                // Starts from preset 27 and ends the chain with StepActions(26).
                Presets.preset(27, builder).finish(new StepActions(26));
                break;
            case 2:
                MethodDefinition[] methodDefinitions = MethodDefinition.EMPTY_ARRAY;
                // The fallback includes a dispatcher with variant 3, whose own configure method
                // takes the default branch.
                builder.addStep(new ModelActions(24)).addStep(new ModelFunctions(10)).addStep(new ModelPredicates(26)).addStep(new ModelActions(25))
                .addCheck(new ModelFunctions(11)).addFilter(new ModelFilters(9))
                .then()
                .addFallback(new ModelFunctions(12), new ComponentDispatcher(3), new ModelFallbacks(5));
                break;
            case 6:
                builder.addStep(new ModelActions(29)).finish(new StageActions(28));
                break;
            default:
                DefaultSetup.Holder holder = DefaultSetup.Holder.INSTANCE;
                DefaultSetup.applyTo(builder);
                break;
        }
    }

    @Override
    public ClassDefinition createClass(TypeRef type, ClassKindSpec.Kind kind, OriginRef originRef, ClassModifiers modifiers, TypeRef superType, TypeList interfaces, SourceFileInfo sourceFileInfo, ClassAttributes attributes, List list, EnclosingInfo enclosingInfo, List list2, AttributeTable.Entry attributeEntry, ClassSignature signature, FieldDefinition[] staticFields, FieldDefinition[] instanceFields, MethodDefinition[] directMethods, MethodDefinition[] virtualMethods, ProgramClass.ChecksumSupplier checksumSupplier, ClassOptions classOptions) {
        // The direct and virtual method arrays are merged into one MethodCollection by its factory
        // before the class is built.
        return new BasicClass(type, originRef, modifiers, superType, interfaces, sourceFileInfo, attributes, list, enclosingInfo, list2, attributeEntry, signature, staticFields, instanceFields, MethodCollection.Factory.create(directMethods, virtualMethods));
    }

    @Override
    public FeatureOptions.Flag select(FeatureOptions options) {
        // Variants 18 and 20 share the class flag; all variants not listed, including 0, get the
        // general flag.
        switch (this.variant) {
            case 10:
                return options.typeFlag;
            case 13:
                return options.methodFlag;
            case 17:
                return options.fieldFlag;
            case 18:
            case 20:
                return options.classFlag;
            case 24:
                return options.codeFlag;
            default:
                return options.generalFlag;
        }
    }

    /**
     * Builds the body {@code (int) (bits ^ (bits >>> 32))} with {@code bits = Double.doubleToLongBits(value)}.
     */
    @Override
    public CodeBody generate(AppContext context, MethodRef method) {
        // The three labels bracket the code: the start, the point after the bits are stored, and
        // the end.
        Label startLabel = new Label();
        Label bodyLabel = new Label();
        Label endLabel = new Label();
        TypeRef holder = method.holder;
        ValueType doubleValue = ValueType.DOUBLE;
        // Reads the double from local slot 0, which takes two slots (0 and 1) because it is a
        // double.
        LoadInstruction loadValue = new LoadInstruction(doubleValue, 0);
        ItemFactory factory = context.factory;
        TypeRef doubleType = factory.createType("Ljava/lang/Double;");
        TypeRef[] parameters = new TypeRef[1];
        ItemFactory protoFactory = context.factory;
        TypeRef returnType = protoFactory.longType;
        parameters[0] = protoFactory.doubleType;
        // Builds a reference to Double.doubleToLongBits(double) returning long, from the factory's
        // type, proto and string helpers.
        MethodRef doubleToLongBits = factory.createMethod(doubleType, protoFactory.createProto(returnType, parameters), protoFactory.createString("doubleToLongBits"));
        InvokeInstruction invoke = new InvokeInstruction(184, doubleToLongBits, false);
        ValueType longValue = ValueType.LONG;
        // The long bits go into slot 2, right after the two slots of the double, and are loaded
        // twice: once to be shifted and once as the other xor operand.
        StoreInstruction storeBits = new StoreInstruction(longValue, 2);
        LoadInstruction loadBits = new LoadInstruction(longValue, 2);
        LoadInstruction loadBitsAgain = new LoadInstruction(longValue, 2);
        ValueType intValue = ValueType.INT;
        // With the shift count on the stack, two longs (four slots) plus one int bring the operand
        // stack to its peak of five slots.
        ConstInstruction shiftAmount = new ConstInstruction(32L, intValue);
        ArithmeticOp ushr = ArithmeticOp.Ushr;
        NumericType longType = NumericType.LONG;
        ArithmeticInstruction shift = new ArithmeticInstruction(ushr, longType);
        ArithmeticOp xor = ArithmeticOp.Xor;
        ArithmeticInstruction combine = new ArithmeticInstruction(xor, longType);
        NumericType intType = NumericType.INT;
        // Example trace for value 1.0: bits are 0x3FF0000000000000; bits >>> 32 is 0x3FF00000; xor
        // gives 0x3FF000003FF00000; the int conversion keeps the low 32 bits, 0x3FF00000, so the
        // method returns 1072693248.
        InstructionList instructions = InstructionList.of(startLabel, loadValue, invoke, storeBits, bodyLabel, loadBits, loadBitsAgain, shiftAmount, shift, combine, new ConversionInstruction(longType, intType), new ReturnInstruction(intValue),
                new Instruction[] { endLabel });
        EmptyList empty = EmptyList.INSTANCE;
        // Locals span four slots (the double in 0–1 and the long in 2–3). The body is built with
        // empty lists from EmptyList.
        return new CodeBody(holder, 5, 4, instructions, empty, empty, 0);
    }

    @Override
    public void emit(Object obj, TypeSink sink) {
        // The object must be a TypeRef; it is passed to the sink unchanged.
        TypeRef type = (TypeRef) obj;
        sink.add(type);
    }

    @Override
    public Instruction replace(InvokeInstruction invoke, ItemFactory factory) {
        MethodRef method = invoke.method;
        // Variants 9 and 12 replace the call with an arithmetic-style instruction. Variant 23 and
        // the default replace it with a static call that reuses the original call's proto, so the
        // arguments already on the stack still match.
        switch (this.variant) {
            case 9:
                return new LongOperation(1, NumericType.LONG);
            case 12:
                // The numeric type follows the replaced call's return type, so the new operation
                // gives the same kind of value.
                NumericType numericType = NumericType.fromType(method.proto.returnType);
                return new TypedOperation(1, numericType);
            case 23:
                return new InvokeInstruction(184, factory.createMethodNamed(factory.boxedFloatType, method.proto, "floatToIntBits"), false);
            default:
                // Any variant other than 9, 12 or 23 ends up here, calling hashCode on the type
                // that the factory derives from its hashCode type.
                TypeRef type = factory.typeFor(factory.hashCodeType);
                return new InvokeInstruction(184, factory.createMethodNamed(type, method.proto, "hashCode"), false);
        }
    }

    @Override
    public ResolvedNode resolve(ResolveContext resolveContext, Node node) {
        switch (this.variant) {
            case 8:
                // Variant 8 hands resolution to the default resolver unchanged.
                return DefaultResolver.resolve(resolveContext, node);
            default:
                AppContext appContext = resolveContext.appContext();
                ItemFactory factory = resolveContext.environment.factory;
                // Looks up the class reference that the rewriter needs.
                ClassReference classReference = factory.lookupClass(factory.resolvedClassKey);
                // Resolves at the node's position using matcher 13 and a rewriter given the
                // resolve context, app context and that class reference.
                Resolution resolution = resolveContext.environment.resolver.resolve(new NodeMatchers(13), node.position(), resolveContext, new NodeRewriter(resolveContext, appContext, classReference, 1));
                return new ResolvedNode(resolution);
        }
    }

    @Override
    public int compare(Object obj, Object obj2, CompareVisitor visitor) {
        SyntheticItem item = (SyntheticItem) obj;
        SyntheticItem other = (SyntheticItem) obj2;
        MethodDefinition[] methodDefinitions = MethodDefinition.EMPTY_ARRAY;
        // The same reference, including both values being null, counts as equal before any other
        // check.
        if (item == other) {
            return 0;
        }
        // If exactly one side is null, the comparison falls through to the visitor's boolean
        // comparison of which sides are present.
        if (item != null && other != null) {
            if (item.isMethodBased() && other.isMethodBased()) {
                SyntheticMethodInfo info = item.methodInfo();
                SyntheticMethodInfo otherInfo = other.methodInfo();
                int kind = info.kind();
                int otherKind = otherInfo.kind();
                if (kind != otherKind) {
                    // Different kinds order by their difference; for example kinds 3 and 5 give
                    // -2, so the first item sorts before the second.
                    return kind - otherKind;
                }
                int index = MathUtil.kindIndex(kind);
                // Only kind index 0 compares the code bodies; indexes 1 and 2 count as equal, and
                // any other index throws.
                if (index == 0) {
                    CodeBody code = info.code();
                    CodeBody otherCode = otherInfo.code();
                    return visitor.visitWith(code, otherCode, new CodeComparators(new CodePair(code, otherCode), 0));
                }
                if (index != 1 && index != 2) {
                    throw new UnreachableException();
                }
                return 0;
            }
            if (item.isClassBased() && other.isClassBased()) {
                // Class-based items hand the comparison to their class info, using the same
                // visitor.
                return item.classInfo().compareWith(other.classInfo(), visitor);
            }
            // One method-based item and one class-based item, or items that are neither, cannot be
            // ordered and throw.
            throw new UnreachableException(String.format("Unexpected attempt to compare incompatible synthetic objects: %s and %s", item, other));
        }
        return visitor.visitBooleans(item != null, other != null);
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.variant) {
            case 0:
                // Variant 0 gets a fresh value from the registrar's provider on each call and
                // casts it to ScheduledExecutorService.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                Provider<ScheduledExecutorService> provider = ExecutorsRegistrar.a;
                // Variant 1 always returns the single shared executor instance.
                return SharedExecutor.INSTANCE;
            case 2:
                // Variant 2 passes the component container to the messaging registrar.
                return FirebaseMessagingRegistrar.a(container);
            default:
                // Collects every VersionInfo component registered in the container.
                Set versions = container.getAll(Qualified.of(VersionInfo.class));
                VersionRegistry registry = VersionRegistry.instance;
                // The registry is created lazily; checking again under the class lock stops a
                // thread that waited for the lock from replacing an instance another thread has
                // just stored.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry();
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                // Each call builds a new publisher, but all of them share the one registry.
                return new VersionPublisher(versions, registry);
        }
    }
}
