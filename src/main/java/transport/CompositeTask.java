/*
 * Implements several unrelated callbacks in one class: routing a lookup result, rewriting a
 * method's flow graph around field-related instructions, resolving method candidates, generating
 * code templates, scheduling an event, iterating elements, classifying instructions by side
 * effect, and writing output on an executor. Every instance holds a kind tag and three untyped
 * slots, and each interface method casts owner, extra and payload to the types that method needs.
 * The caller must therefore fill the slots with objects that match the method it will invoke, or
 * the casts throw ClassCastException. Only map reads kind; the other methods ignore it.
 */
package transport;

import androidx.fragment.app.h0_2;

import adapters.AdapterDefaults;

import analysis.types.ClassContext;
import analysis.types.ClassType;
import analysis.types.CodeTemplate;
import analysis.types.FieldInfo;
import analysis.types.GeneratedCode;
import analysis.types.MethodDefinition;
import analysis.types.MethodName;
import analysis.types.MethodType;
import analysis.types.MethodReference;
import analysis.types.ProgramMethod;
import analysis.types.ReferenceVisitor;
import analysis.types.ResolveContext;
import analysis.types.Resolver;
import analysis.types.Signature;
import analysis.types.TypeStore;
import analysis.types.TypedEntry;

import app.core.ArrayCodeGenerator;
import app.core.ArrayStore;
import app.core.AssumeMode;
import app.core.AthrowInstruction;
import app.core.BackgroundTask;
import app.core.BasicBlock;
import app.core.BuildMode;
import app.core.CallNode;
import app.core.CandidateFinder;
import app.core.CandidateResolver;
import app.core.CandidateSet;
import app.core.CodeInstruction;
import app.core.CodeRewriter;
import app.core.CollectionCodeGenerator;
import app.core.CollectionUtil;
import app.core.CompilerOptions;
import app.core.ConstNumber;
import app.core.ElementCollection;
import app.core.ElementSource;
import app.core.Emitter;
import app.core.EmptyItems;
import app.core.FallbackCodeBuilder;
import app.core.FieldNode;
import app.core.Flags;
import app.core.FlowGraph;
import app.core.FrameMarker;
import app.core.GraphCleaner;
import app.core.IdentityRegistry;
import app.core.IllegalOpcodeException;
import app.core.Instruction;
import app.core.InstructionClassifier;
import app.core.InstructionList;
import app.core.InstructionListBuilder;
import app.core.IntType;
import app.core.InvokeInstruction;
import app.core.Label;
import app.core.LoadInstruction;
import app.core.LocalsFrame;
import app.core.LocalsState;
import app.core.LookupRequest;
import app.core.LookupSource;
import app.core.MethodConsumer;
import app.core.MethodTypeInfo;
import app.core.NewArrayInstruction;
import app.core.NewInstance;
import app.core.NoOpVisitor;
import app.core.Owner;
import app.core.Policies;
import app.core.PrimaryCodeBuilder;
import app.core.ResultRouter;
import app.core.ReturnInstruction;
import app.core.ReturnNode;
import app.core.Settings;
import app.core.SideEffectPolicy;
import app.core.SingletonList;
import app.core.StackEntry;
import app.core.StackOp;
import app.core.StackState;
import app.core.StoreInstruction;
import app.core.ThrowBehavior;
import app.core.ThrowNode;
import app.core.TypeMap;
import app.core.TypeMapper;
import app.core.TypeNarrower;
import app.core.TypeStackEntry;
import app.core.Value;
import app.core.ValueBuilder;
import app.core.ValueType;
import app.core.Visitors;

import codegen.InstructionBuilder;

import common.Shared;

import functions.FunctionAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

import model.DefinitionLookup;
import model.DirectDefinition;
import model.KeyedFactory;
import model.MethodProcessingJob;

import resources.ResourceTable;

import app.dispatch3.TaskDispatcher;

import events.Event;
import events.EventTarget;

import synchronization.SyncGuard;

import writer.DexWriter;

public final class CompositeTask implements SyncGuard.Section, ResultRouter.Handler, MethodConsumer, TypeMapper, ElementSource, CandidateResolver, InstructionClassifier, BackgroundTask {
    /**
     * Read only by map: 3 selects the parameter-boxing template, and any other value selects the
     * array-to-iterator template.
     */
    public final int kind;
    /**
     * First of three untyped slots, cast per method: for example MethodProcessingJob in accept,
     * FlowGraph in classifyInstruction and ResourceTable in run.
     */
    public final Object owner;
    public final Object extra;
    public final Object payload;

    /**
     * Stores the four values as given; no type or null check happens here, so a mismatch only
     * surfaces when a method casts the slots.
     */
    public CompositeTask(int kind, Object owner, Object extra, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void dispatchResult(ClassType type, Consumer sink, TaskDispatcher dispatcher) {
        DefinitionLookup o = (DefinitionLookup) owner;
        CollectionUtil s = (CollectionUtil) payload;
        // The getClass calls throw NullPointerException if owner or payload is null, before
        // anything is routed.
        o.getClass();
        s.getClass();
        // DirectDefinition payloads go to sink in their toDirect form; every other payload goes to
        // dispatcher in its toIndirect form.
        if (s instanceof DirectDefinition) {
            sink.accept(s.toDirect());
        } else {
            dispatcher.accept(s.toIndirect());
        }
    }

    @Override
    public final void accept(Object solved) {
        MethodProcessingJob owner = (MethodProcessingJob) this.owner;
        Map symbolToResult = (Map) this.extra;
        Map nodeToFrame = (Map) this.payload;
        ProgramMethod method = (ProgramMethod) solved;
        // A fresh Options is built from the job's options. strictMode is turned on only when the
        // job's mode is enabled, and reuseCache is turned off in both cases.
        boolean atom = owner.mode.isEnabled();
        Flags.Options options;
        if (atom) {
            options = new Flags.Options(owner.options);
            options.strictMode = true;
        } else {
            options = new Flags.Options(owner.options);
        }
        options.reuseCache = false;
        MethodDefinition s = (MethodDefinition) method.definition;
        FlowGraph cfg;
        // A flow graph is built only for definitions that have code; otherwise cfg is left null.
        if (s.hasCode()) {
		    cfg =
		            s.code.buildGraph(method, owner.resolveContext, method.holder.origin, options);
		} else {
		    cfg = null;
		}

        h0_2 e = owner.pipeline;
        e.getClass();
        ProgramMethod owner2 = cfg.method;
		// Identity set that collects values whose users were redirected to inserted constants; the
		// type narrowing after the loop works on exactly this set.
		Set constraints = CollectionUtil.newIdentitySet();
		ListIterator<BasicBlock> iterator = cfg.blocks.listIterator();
		while (iterator.hasNext()) {
		    BasicBlock block = iterator.next();
		    block.getClass();
		    // The emitter is a cursor over one block's instructions; the edits below insert,
		    // replace or remove instructions at its current position.
		    Emitter emitter = new Emitter(cfg.numbering, block);
		    while (emitter.hasNext()) {
		        Instruction instruction = emitter.next();
		        int opcode = instruction.opcode();
		        // Only opcodes 28, 30, 59 and 60 are handled. The default branch continues the
		        // inner loop, and each handled case breaks out of the switch to move on to the
		        // next instruction.
		        switch (opcode) {
		            // Opcode 28 is read through asThrow; nothing is done when its target has no
		            // FieldInfo in nodeToFrame.
		            case 28:
		                ThrowNode throwNode = instruction.asThrow();
		                FieldInfo throwFrame = (FieldInfo) nodeToFrame
		                        .get(throwNode.target);
		                if (throwFrame == null) {
		                    break;
		                }
		                // The cursor is stepped back before a constant is inserted and forward
		                // afterwards, so the node is current again for the edit below. Every user
		                // of the node's old out value is then redirected to the constant, and the
		                // change is recorded in constraints.
		                if (throwNode.hasOutValue()) {
		                    emitter.previous();
		                    Value throwLhs;
		                    if (throwFrame.type().isPrimitive()) {
		                        throwLhs =
		                                emitter.insertNullConstant(cfg,
		                                        ((ResolveContext) e.w).options());
		                    } else {
		                        throwLhs =
		                                emitter.insertConstant(cfg,
		                                        ((ResolveContext) e.w).options(), 0L,
		                                        throwNode.getOutType());
		                    }
		                    throwNode.outValue.replaceUsers(constraints, throwLhs);
		                    emitter.next();
		                }
		                // A non-constant receiver is kept by replacing the node with it; a
		                // constant receiver lets the whole node be dropped.
		                if (!throwNode.receiver().isConstant()) {
		                    emitter.replaceWithValue((ResolveContext) e.w, throwNode.receiver());
		                } else {
		                    emitter.removeCurrent();
		                }
		                break;
		            // Opcodes 59 and 60 share the access check below. Opcode 59 is read through
		            // asReturn and gets the same out-value handling as the throw case. Opcode 60
		            // is read through asRead and only looks up its frame.
		            case 59:
		            case 60:
		                FieldInfo frame;
		                if (opcode == 59) {
		                    ReturnNode f = instruction.asReturn();
		                    frame = (FieldInfo) nodeToFrame.get(f.target);
		                    if (frame == null) {
		                        break;
		                    }
		                    if (f.hasOutValue()) {
		                        emitter.previous();
		                        Value returnLhs;
		                        if (frame.type().isPrimitive()) {
		                            returnLhs =
		                                    emitter.insertNullConstant(cfg,
		                                            ((ResolveContext) e.w).options());
		                        } else {
		                            returnLhs =
		                                    emitter.insertConstant(cfg,
		                                            ((ResolveContext) e.w).options(), 0L,
		                                            f.getOutType());
		                        }
		                        f.outValue.replaceUsers(constraints, returnLhs);
		                        emitter.next();
		                    }
		                } else {
		                    frame = (FieldInfo) nodeToFrame.get(instruction.asRead().target);
		                    if (frame == null) {
		                        break;
		                    }
		                }
		                    FieldInfo validated = frame;
		                    // If the field's definition is accessible from the graph's own method,
		                    // the instruction becomes a FieldNode on the field's holder class with
		                    // a fresh int-typed value. That method is then registered in the
		                    // definition's IdentityRegistry in symbolToResult, which is created
		                    // the first time the definition is seen. An inaccessible field simply
		                    // has its instruction removed.
		                    if (validated.definition().isAccessibleFrom(owner2,
		                            (ResolveContext) e.w)) {
		                        InstructionBuilder builder =
		                                (ValueBuilder) new ValueBuilder().withFreshValue(cfg, IntType.INSTANCE, null);
		                        ClassType owner3 =
		                                validated.reference.holder;
		                        builder.getClass();
		                        FieldNode fieldNode =
		                                new FieldNode(owner3,
		                                        (Value) builder.value);
		                        builder.attach(fieldNode);
		                        emitter.replaceCurrentInstruction(null, fieldNode);
		                        ((IdentityRegistry) symbolToResult
		                                .computeIfAbsent(validated.definition(),
		                                        FunctionAdapter.toFunction(
		                                                new KeyedFactory(3))))
		                                .register(owner2);
		                    } else {
		                        emitter.removeCurrent();
		                    }
		                break;
		            // Opcode 30 is read through asCall and handles its receiver like the throw
		            // case, but it has no out value to redirect.
		            case 30:
		                CallNode callNode = instruction.asCall();
		                if ((FieldInfo) nodeToFrame.get(callNode.target) == null) {
		                    break;
		                }
		                    if (!callNode.receiver().isConstant()) {
		                        emitter.replaceWithValue((ResolveContext) e.w, callNode.receiver());
		                    } else {
		                        emitter.removeCurrent();
		                    }
		                    break;
		            default:
                        continue;
		        }
		    }
		}
		// Narrowing runs only if some users were redirected; with no redirects it is skipped.
		if (!constraints.isEmpty()) {
		    new TypeNarrower((ResolveContext) e.w, false).narrow(constraints);
		}

		((GraphCleaner) e.x).clean(cfg);
		CodeRewriter rewriter = (CodeRewriter) e.y;
		NoOpVisitor d = Visitors.NO_OP;
		rewriter.rewrite(cfg, d);
		// The options' preferPrimary flag chooses between the primary and the fallback builder;
		// either way the result replaces the method's code.
		method.setCode((options.preferPrimary()
		        ? new PrimaryCodeBuilder(owner.resolveContext, (CodeRewriter) e.y)
		        : new FallbackCodeBuilder(owner.resolveContext, (CodeRewriter) e.y))
		        .build(cfg, BuildMode.DEFAULT, d), owner.resolveContext);
    }

    @Override
    public final Collection resolveCandidates(LookupRequest request,
            CandidateSet candidates,
            ProgramMethod method, LookupSource source) {
        CandidateFinder it = (CandidateFinder) owner;
        Resolver.Frame frame = (Resolver.Frame) extra;
        MethodReference t = (MethodReference) payload;
        it.getClass();
        Signature signature = frame.currentSignature();
        ClassContext holder = method.getContext();
        MethodReference match = null;
        // Proto and name are compared by reference identity, so only the same interned instances
        // match. The loop keeps the first matching definition and stops when it reaches a second
        // one.
        for (MethodDefinition definition : (List<MethodDefinition>) it.lookup(holder, holder, t.holder).results) {
            MethodReference candidate = (MethodReference) definition.reference;
            if (candidate.proto != t.proto || candidate.name != t.name) {
                continue;
            }
            if (match != null) {
                break;
            }
            match = candidate;
        }
        Signature mapped = it.mapper.map(signature);
        CandidateFinder.record(signature, mapped, candidates);
        return CandidateFinder.collect((MethodReference) mapped.definition.reference);
    }

    @Override
    public final CodeTemplate map(MethodReference type) {
        switch (kind) {
            case 3:
                {
                    // Packs the parameters into an Object array, boxing primitive values.
                    ArrayCodeGenerator generator = (ArrayCodeGenerator) owner;
                    MethodReference target = (MethodReference) extra;
                    MethodReference[] converters = (MethodReference[]) payload;
                    generator.getClass();
                    ClassType holder = type.holder;
                    ArrayList list = new ArrayList<>();
                    // The array length comes from converters.length, while the loop runs over
                    // target.parameterCount() and indexes converters by parameter index.
                    // Converters therefore needs at least one entry per parameter.
                    long length = converters.length;
                    list.add(new ConstNumber(length, ValueType.INT));
                    ClassType elementType = generator.factory.objectType;
                    list.add(new NewArrayInstruction(elementType));
                    // slot is the local-variable index, kept apart from index. For parameters
                    // (int, long, Object) the loads use slots 0, 1 and 3.
                    int slot = 0;
                    // Each parameter emits a StackOp(3), its array index, a load from its slot, an
                    // optional converter call, boxing if primitive, and an array store.
                    for (int index = 0; index < target.parameterCount(); index++) {
                        list.add(new StackOp(3));
                        list.add(new ConstNumber(index, ValueType.INT));
                        ClassType parameterType = target.parameterType(index);
                        ValueType valueType = ValueType.fromType(parameterType);
                        list.add(new LoadInstruction(valueType, slot));
                        MethodReference converter = converters[index];
                        // A null converter entry means the loaded value goes on without
                        // conversion; otherwise the converter runs before any boxing.
                        if (converter != null) {
                            list.add(new InvokeInstruction(184, converter, false));
                        }
                        boolean primitive = parameterType.isPrimitive();
                        ResolveContext context = generator.context;
                        if (primitive) {
                            TypeStore factory = context.info.factory;
                            // boxingMap and its inverse supply the pair of types used to build the
                            // valueOf call. When the inverse has no entry, the parameter type is
                            // rejected with IllegalOpcodeException.
                            ClassType orDefault = (ClassType) factory.boxingMap.getOrDefault(parameterType, parameterType);
                            ClassType boxed = (ClassType) ((TypeMap) factory.boxingMap.inverse()).get(orDefault);
                            if (boxed == null) {
                                String message = Shared.concat("Invalid primitive type descriptor: ", parameterType);
                                throw new IllegalOpcodeException(message);
                            }
                            MethodReference valueOf = factory.createMethod(orDefault, factory.createProto(orDefault, boxed), factory.valueOfName);
                            list.add(new InvokeInstruction(184, valueOf, false));
                        }
                        list.add(new ArrayStore(Owner.OBJECT));
                        TypeStore types = context.info.factory;
                        // Wide values take two local slots.
                        if (parameterType == types.longType || parameterType == types.doubleType) {
                            slot++;
                        }
                        slot++;
                    }
                    list.add(new ReturnInstruction(ValueType.OBJECT));
                    ClassType[] parameters = target.proto.parameters.values;
                    // The stack size is the parameter count plus 4, and the local count equals the
                    // parameter count; three parameters give stack 7 and locals 3.
                    int stackSize = parameters.length + 4;
                    int localCount = parameters.length;
                    return new GeneratedCode(holder, stackSize, localCount, list);
                }
            default:
                {
                    // Fills an array with new instances and returns an iterator over it;
                    // a caught exception is rethrown wrapped.
                    CollectionCodeGenerator generator = (CollectionCodeGenerator) owner;
                    ClassType elementType = (ClassType) extra;
                    List list = (List) payload;
                    TypeStore factory = generator.context.info.factory;
                    InstructionListBuilder builder = InstructionList.builder();
                    Label start = new Label();
                    Label end = new Label();
                    // The prologue opens the start label of the guarded range, then pushes the
                    // list size and creates a one-dimensional array of elementType.
                    CodeInstruction[] prologue = new CodeInstruction[3];
                    prologue[0] = start;
                    long size = list.size();
                    prologue[1] = new ConstNumber(size, ValueType.INT);
                    ClassType arrayType = factory.createArrayType(1, elementType);
                    prologue[2] = new NewArrayInstruction(arrayType);
                    builder.addAll(prologue);
                    int i = 0;
                    MethodName constructorName;
                    ClassType voidType;
                    // constructorName and voidType are assigned before the exit test, so they are
                    // set even for an empty list; the handler code after the loop reuses both.
                    while (true) {
                        int count = list.size();
                        constructorName = factory.constructorName;
                        voidType = factory.voidType;
                        if (i >= count) {
                            break;
                        }
                        // Each entry emits six instructions: a StackOp(3), its index, a new
                        // instance of the entry's type, another StackOp(3), a call to its
                        // no-argument constructor, and an array store.
                        CodeInstruction[] element = new CodeInstruction[6];
                        element[0] = new StackOp(3);
                        element[1] = new ConstNumber(i, ValueType.INT);
                        ClassType entryType = ((TypedEntry) list.get(i)).type;
                        element[2] = new NewInstance(entryType);
                        element[3] = new StackOp(3);
                        MethodReference constructor = factory.createMethod(((TypedEntry) list.get(i)).type, factory.createProto(voidType), constructorName);
                        element[4] = new InvokeInstruction(183, constructor, false);
                        element[5] = new ArrayStore(Owner.OBJECT);
                        builder.addAll(element);
                        i++;
                    }
                    // The tail passes the array to the list factory's create method, calls
                    // iterator() on the list type through an interface invoke, closes the guarded
                    // range with the end label, and returns the iterator.
                    CodeInstruction[] tail = new CodeInstruction[4];
                    MethodReference listFactory = factory.listMethods.create;
                    tail[0] = new InvokeInstruction(184, listFactory, false);
                    MethodType iteratorProto = factory.createProto(factory.iteratorType);
                    MethodName iteratorName = factory.createName("iterator");
                    MethodReference iteratorMethod = factory.createMethod(factory.listType, iteratorProto, iteratorName);
                    tail[1] = new InvokeInstruction(185, iteratorMethod, true);
                    tail[2] = end;
                    tail[3] = new ReturnInstruction(ValueType.OBJECT);
                    builder.addAll(tail);
                    Label handler = new Label();
                    // The handler starts with a frame holding empty locals and one exception on
                    // the stack. It stores the exception in local 0, builds the wrapper from the
                    // exception's message and the exception itself, and throws the wrapper.
                    CodeInstruction[] handlerCode = new CodeInstruction[10];
                    handlerCode[0] = handler;
                    LocalsState locals = new LocalsState();
                    LocalsFrame localsFrame = new LocalsFrame(locals);
                    StackEntry[] stack = new StackEntry[1];
                    ClassType exceptionType = factory.exceptionType;
                    stack[0] = new TypeStackEntry(exceptionType);
                    StackState stackState = StackState.of(stack);
                    handlerCode[1] = new FrameMarker(localsFrame, stackState);
                    handlerCode[2] = new StoreInstruction(ValueType.OBJECT, 0);
                    ClassType wrapperType = factory.wrapperExceptionType;
                    handlerCode[3] = new NewInstance(wrapperType);
                    handlerCode[4] = new StackOp(3);
                    handlerCode[5] = new LoadInstruction(ValueType.OBJECT, 0);
                    MethodReference getMessage = factory.throwableMethods.getMessage;
                    handlerCode[6] = new InvokeInstruction(182, getMessage, false);
                    handlerCode[7] = new LoadInstruction(ValueType.OBJECT, 0);
                    MethodReference wrapperConstructor = factory.createMethod(wrapperType, factory.createProto(voidType, factory.stringType, exceptionType), constructorName);
                    handlerCode[8] = new InvokeInstruction(183, wrapperConstructor, false);
                    handlerCode[9] = new AthrowInstruction();
                    builder.addAll(handlerCode);
                    SingletonList guards = new SingletonList(exceptionType);
                    SingletonList targets = new SingletonList(handler);
                    // A single try-catch entry covers start to end, catches exceptionType, and
                    // jumps to the handler label.
                    MethodTypeInfo tryCatch = new MethodTypeInfo(start, end, guards, targets);
                    InstructionList instructions = builder.build();
                    SingletonList tryCatches = new SingletonList(tryCatch);
                    EmptyItems empty = EmptyItems.INSTANCE;
                    FunctionAdapter adapter = AdapterDefaults.DEFAULT;
                    int level = Settings.level;
                    // Local 0 holds only the caught exception, hence one local; the holder is left
                    // null.
                    return new GeneratedCode(null, 5, 1, instructions, tryCatches, empty, adapter);
                }
        }
    }
	
    @Override
    public final Object scheduleTask() {
        EventBridge eventBus = (EventBridge) owner;
        EventTarget scheduled = (EventTarget) extra;
        Event scheduleCmd = (Event) payload;
        eventBus.eventRepository.persist(scheduled, scheduleCmd);
        eventBus.uploadScheduler.schedule(scheduled, 1);
        return null;
    }

    @Override
    public final void forEach(Consumer consumer) {
        Iterable it = (ElementCollection) owner;
        Shared shared = (Shared) extra;
        ReferenceVisitor visitor = (ReferenceVisitor) payload;
        int collectionKind = ElementCollection.kind;
        it.getClass();
		it.forEach(new TaskDispatcher(
		        15, consumer, shared, visitor));
    }

	@Override
	public final int classifyInstruction(Instruction instruction) {
        FlowGraph q = (FlowGraph) owner;
        ProgramMethod it = (ProgramMethod) extra;
        ResolveContext context = (ResolveContext) payload;
		SideEffectPolicy policy = Policies.DEFAULT;
		if (instruction.isSafe(
		        q.method.holder.type, it, context, AssumeMode.DIRECTLY,
		        ThrowBehavior.INSTRUCTION_DOES_NOT_THROW)) {
		    if (!instruction.metadata.isPresent()) {
		        return 2;
		    }
		} else if (!instruction.isMarker()
		        && !instruction.isRemovable(context, it)) {
		    return 1;
		}
		return 3;
	}

	@Override
	public final void run() {
		ResourceTable it = (ResourceTable) owner;
        CompilerOptions diagnostics = (CompilerOptions) extra;
		ExecutorService executor = (ExecutorService) payload;
		try {
			DexWriter.write(it, diagnostics, executor);
		} finally {
			executor.shutdown();
		}

	}
	
}
