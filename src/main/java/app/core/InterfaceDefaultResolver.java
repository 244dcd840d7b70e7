/*
 * Rewrites interface methods onto companion classes whose descriptors end in "$-CC;", deciding
 * which references need rewriting and creating the synthetic replacement methods. Lookups use the
 * desugaring tables in the resolver state: emulated interfaces, retargeted methods and extra
 * interfaces. findResolution tries retargeted methods first and falls back to lookupEntry, and
 * resolveTarget turns the result into a method reference, going through resolveNode when a bridge
 * is present. desugarMethod sends static, private and other methods to resolveStatic,
 * resolvePrivate and resolveDefaultMethod, and each of these creates a synthetic method on the
 * holder class.
 */
package app.core;

import analysis.types.AccessFlags;
import analysis.types.ClassType;
import analysis.types.ClasspathMember;
import analysis.types.IndexedCallback;
import analysis.types.MemberRef;
import analysis.types.MethodDefinition;
import analysis.types.MethodType;
import analysis.types.MethodRef;
import analysis.types.Node2;
import analysis.types.ProgramClass;
import analysis.types.ResolveContext;
import analysis.types.ResolvedMember;
import analysis.types.ResolvedMethod;
import analysis.types.Symbol;
import analysis.types.SyntheticMethod;
import analysis.types.TypeStore;
import catalog.DiagnosticKinds;
import diagnostics.DiagnosticKind;
import app.dispatch2.SecondaryTaskDispatcher;
import app.dispatch2.SwitchConsumer;
import app.dispatch2.TaskDispatcher;
import errors.UnsupportedFeatureException;
import events.InterfaceUseEvent;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import names.NameToken;
import names.NameTokens;
import source.SourceSpan;

public final class InterfaceDefaultResolver {
    public final ResolveContext context;
    public final CompanionMatcher defaultMatcher;

    /**
     * Passed as the mode argument of the companion matcher built in the constructor.
     */
    public static final int REWRITE_CALLS = 0;

    public InterfaceDefaultResolver(ResolveContext context) {
        this.context = context;
        TypeStore classFlags = context.environment.types;
        ResolverState state = context.state();
        // The matcher is built around the same "$-CC;" suffix that companionClassType appends.
        Node2 pattern = classFlags.createString("$-CC;");
        this.defaultMatcher = new CompanionMatcher(this, context, pattern, state, REWRITE_CALLS);
    }

    /**
     * Checks the emulated-interface table, then the extra-interface set, then the interface
     * oracle, so the oracle is asked only when both table lookups miss.
     */
    public boolean isReachable(Symbol iface) {
        if (isRegistered(iface.type)) {
            return true;
        }
        ResolveContext context = this.context;
        Set reachableDefaults = context.state().desugaring.tables.extraInterfaces;
        if (reachableDefaults.contains(iface.type)) {
            return true;
        }
        return context.interfaceOracle.matches(context, iface.type);
    }

    public boolean isRegistered(ClassType iface) {
        return this.context.state().desugaring.tables.emulatedInterfaces.containsKey(iface);
    }

    /**
     * Returns null for an interface that has no emulation record, otherwise the rewritten type
     * from that record.
     */
    public ClassType findReplacement(ClassType iface) {
        EmulatedInterface rec = (EmulatedInterface) this.context.state().desugaring.tables.emulatedInterfaces.get(iface);
        if (rec == null) {
            return null;
        }
        return rec.rewrittenType;
    }

    /**
     * Returns null at each early exit: a null reference; a reference that is not a classpath
     * member, has no emulated holder and is not retargeted; a failed lookup; or a looked-up holder
     * that is not emulated.
     */
    public EmulatedMethod lookupEntry(Symbol currentSymbol, ResolvedMember ref) {
        if (ref == null) {
            return null;
        }
        boolean shouldLookUp = false;
        if ((ref instanceof ClasspathMember) || isRegistered(ref.holder.type) || this.context.state().desugaring.tables.retargetedMethods.containsKey(ref.definition.reference)) {
            shouldLookUp = true;
        }
        if (!shouldLookUp) {
            return null;
        }
        ResolvedMember lookup;
        // A reference already on a program class is used as is; otherwise the method is looked up
        // again through appInfo relative to the current symbol, and the emulation check below uses
        // the holder of that result.
        if (ref.getProgramClass().isProgramClass()) {
            lookup = ref;
        } else {
            lookup = this.context.appInfo().lookupMethod(currentSymbol, (MethodRef) ref.definition.reference);
        }
        if (lookup == null) {
            return null;
        }
        DesugaringInfo reachability = this.context.state().desugaring;
        MemberRef key = (MethodRef) lookup.definition.reference;
        Map replacementMap = reachability.tables.emulatedInterfaces;
        // Without this check, get would return null for an unlisted holder and the methods access
        // below would throw.
        if (!replacementMap.containsKey(key.holder)) {
            return null;
        }
        EmulatedInterface replacement = (EmulatedInterface) replacementMap.get(key.holder);
        return (EmulatedMethod) replacement.methods.get(key);
    }

    /**
     * A retargeted method wins and is wrapped with a null bridge. The emulated-method entry is
     * consulted only when no retarget exists, and its target or null is returned.
     */
    public RetargetTarget findResolution(Symbol currentSymbol, ResolvedMember ref) {
        if (ref == null) {
            return null;
        }
        ResolverState state = this.context.state();
        Object key = ref.definition.reference;
        MethodRef symbol = (MethodRef) state.desugaring.tables.retargetedMethods.get(key);
        if (symbol != null) {
            return new RetargetTarget(symbol, null);
        }
        EmulatedMethod entry = lookupEntry(currentSymbol, ref);
        return entry != null ? entry.target : null;
    }

    public ResolvedMember resolveNode(ResolvedMember resolvable) {
        // A member that is not a ResolvedMethod gets a newly synthesized "$default$" companion
        // method carrying the holder class's origin; a ResolvedMethod goes through
        // resolveDefaultMethod instead.
        if (!(resolvable instanceof ResolvedMethod)) {
            ProgramClass holderClass = resolvable.getProgramClass();
            Origin origin = holderClass.getOrigin();
            Object reference = resolvable.definition.reference;
            MethodRef defaultMethod = createSuffixedSymbol((MethodRef) reference, "$default$", this.context.environment.types);
            return createResolution(defaultMethod, origin, this.context);
        }
        return resolveDefaultMethod(resolvable.asResolvedMethod());
    }

    public void recordUse(Symbol caller, Symbol callee, ClassType iface) {
        // Interfaces accepted by the companion matcher produce no report at all.
        if (this.defaultMatcher.test(iface)) {
            return;
        }
        ResolverState state = this.context.state();
        Set seen = state.reportedInterfaces;
        // Set.add returns false for an interface already reported, so each interface yields at
        // most one diagnostic event.
        if (seen.add(iface)) {
            SourceSpan span = caller.origin;
            DiagnosticKind kind = DiagnosticKinds.INTERFACE_DESUGARING;
            int marker = NameTokens.MARKER;
            NameToken interfaceRef = new NameToken(iface.getTypeName());
            NameToken enclosing = new NameToken(caller.type.getTypeName());
            NameToken methodToken = null;
            // When caller and callee are the same symbol the method token stays null, so the event
            // names only the interface and the enclosing type.
            if (caller != callee) {
                String methodName = callee.type.getTypeName();
                methodToken = new NameToken(methodName);
            }
            InterfaceUseEvent event = new InterfaceUseEvent(span, kind, interfaceRef, enclosing, methodToken);
            state.reporter.report(event);
        }
    }

    /**
     * Without a bridge the stored method is the result. With a bridge, the method is resolved to
     * its single target, passed through resolveNode, and the reference of that resolution is
     * returned.
     */
    public MethodRef resolveTarget(RetargetTarget entry) {
        if (entry.bridge == null) {
            MethodRef method = entry.method;
            return method;
        }
        ResolveContext context = this.context;
        ResolvedMember target = context.appInfo().resolveMethod(entry.method, true).getSingleTarget();
        ResolvedMember resolution = resolveNode(target);
        return (MethodRef) resolution.definition.reference;
    }

    /**
     * Creates the "$default$" companion method on the symbol's holder class, with the signature
     * built by createSuffixedSymbol.
     */
    public ResolvedMethod resolveDefaultMethod(ResolvedMethod symbol) {
        MethodDefinition origin = (MethodDefinition) symbol.definition;
        TypeStore types = this.context.environment.types;
        MethodRef suffixed = createSuffixedSymbol((MethodRef) origin.reference, "$default$", types);
        ProgramClass holderClass = symbol.getProgramClass();
        ResolveContext transform = this.context;
        return SyntheticMethods.create(holderClass, suffixed.name, suffixed.proto, transform, new IndexedCallback(19, this, symbol, origin), new SwitchConsumer(21));
    }

    /**
     * Follows the same steps as resolveDefaultMethod, but uses the "$private$" prefix and a
     * different callback and consumer pair.
     */
    public ResolvedMethod resolvePrivate(ResolvedMethod symbol) {
        TypeStore types = this.context.environment.types;
        MethodRef suffixed = createSuffixedSymbol((MethodRef) symbol.definition.reference, "$private$", types);
        MethodDefinition method = (MethodDefinition) symbol.definition;
        ProgramClass holderClass = symbol.getProgramClass();
        ResolveContext transform = this.context;
        return SyntheticMethods.create(holderClass, suffixed.name, suffixed.proto, transform, new MethodCallback(1, method), new TaskDispatcher(26));
    }

    public ResolvedMethod resolveStatic(ResolvedMethod key, MethodSink nested) {
        // When the holder has a static initializer, a void method with no arguments and the static
        // initializer name is synthesized on the holder first, before the static method itself is
        // moved.
        if (key.getProgramClass().hasClassInitializer()) {
            ProgramClass holderClass = key.getProgramClass();
            TypeStore types = this.context.environment.types;
            Node2 initName = types.staticInitName;
            ClassType[] noParameters = new ClassType[0];
            MethodType bindings = types.createProto(types.voidType, noParameters);
            ResolveContext context = this.context;
            ClassCallback args = new ClassCallback(this, 8, holderClass);
            // Fails fast on a null sink before the consumer captures it.
            Objects.requireNonNull(nested);
            SyntheticMethods.create(holderClass, initName, bindings, context, args, new IndexedConsumer(15, nested));
        }
        TypeStore types = this.context.environment.types;
        ClassType companionType = companionClassType(key.holder.type, types);
        MemberDefinition definition = key.definition;
        // A static method keeps its name and proto and only changes holder to the companion class,
        // because no receiver parameter is prepended.
        MethodRef suffixed = ((MethodRef) definition.reference).withHolder(companionType, types);
        ProgramClass holderClass = key.getProgramClass();
        ResolveContext transform = this.context;
        return SyntheticMethods.create(holderClass, suffixed.name, suffixed.proto, transform, new IndexedConsumer(14, (MethodDefinition) definition), new MethodConsumer(nested, 7, key));
    }

    /**
     * Synthesizes a method with the given name and proto through the environment's synthesizer,
     * tagged with the supplied origin.
     */
    public static SyntheticMethod createResolution(MethodRef operand, Origin exists, ResolveContext context) {
        return context.environment.synthesizer.synthesize(operand.name, operand.proto, new SwitchVisitor(10), exists, context, new TaskDispatcher(28), new SecondaryTaskDispatcher(23), new SwitchConsumer(24));
    }

    // Builds the companion-class method: the original holder becomes the first parameter.
    public static MethodRef createSuffixedSymbol(MethodRef origin, String suffix, TypeStore classFlags) {
        // Example: holder LI; with method m(J)V and suffix "$default$" gives the companion class
        // LI$-CC;, the parameters (LI;J), the return type V and the name "$default$m".
        ClassType[] parameters = origin.proto.parameters.types;
        ClassType[] withReceiver = new ClassType[parameters.length + 1];
        ClassType receiver = withReceiver[0] = origin.holder;
        System.arraycopy(parameters, 0, withReceiver, 1, parameters.length);
        ClassType companionClassType = companionClassType(receiver, classFlags);
        ClassType returnType = origin.proto.returnType;
        MethodType proto = classFlags.createProto(returnType, withReceiver);
        // The suffix argument ends up in front of the original name, not after it.
        Node2 name = classFlags.createString(Codec.newBuilder(suffix).append(origin.name.toString()).toString());
        return classFlags.createMethod(companionClassType, proto, name);
    }

    // Drops the trailing ';' and four more characters of the descriptor.
    public ClassType toCompanionType(ClassType iface) {
        TypeStore types = this.context.environment.types;
        String descriptor = iface.descriptor.toString();
        // Example: "LFoo$-CC;" has length 9, so the first 4 characters "LFoo" are kept and ';' is
        // re-added, giving "LFoo;". A descriptor shorter than five characters makes substring
        // throw.
        return types.createClassType(descriptor.substring(0, descriptor.length() - 1 - 4) + ";");
    }

    // Replaces the trailing ';' of the descriptor with "$-CC;".
    public static ClassType companionClassType(ClassType origin, TypeStore classFlags) {
        String descriptor = origin.descriptor.toString();
        // Example: "LI;" becomes "LI$-CC;".
        return classFlags.createType(descriptor.substring(0, descriptor.length() - 1) + "$-CC;");
    }

    /**
     * Keeps the target's name, places it on recv, and prepends the target's original holder as the
     * first parameter; it works like createSuffixedSymbol but does not rename.
     */
    public MethodRef createReceiverSymbol(ClassType recv, RetargetTarget entry) {
        ResolveContext context = this.context;
        TypeStore types = context.environment.types;
        MethodRef method = entry.method;
        ClassType holder = method.holder;
        MethodType proto = types.prependParameter(method.proto, holder);
        return context.environment.types.createMethod(recv, proto, entry.method.name);
    }

    /**
     * Abstract methods are not defaults. A concrete method must also be non-native and public, and
     * otherwise an exception is thrown instead of returning false.
     */
    public static boolean isDefaultMethod(MethodDefinition method) {
        if (method.accessFlags.isAbstract()) {
            return false;
        }
        AccessFlags flags = method.accessFlags;
        if (flags.isNative()) {
            throw new UnsupportedFeatureException("Native default interface methods are not yet supported.");
        }
        if (!flags.isPublic()) {
            throw new UnsupportedFeatureException("Non public default interface methods are not yet supported.");
        }
        return true;
    }

    public ResolvedMethod desugarMethod(ResolvedMethod method, MethodSink sink) {
        MethodDefinition definition = (MethodDefinition) method.definition;
        // Static is tested before private, so a private static method goes to resolveStatic.
        if (definition.isStatic()) {
            return resolveStatic(method, sink);
        }
        if (definition.isPrivate()) {
            return resolvePrivate(method);
        }
        return resolveDefaultMethod(method);
    }
}
