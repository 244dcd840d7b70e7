/*
 * Decides how a constant load backed by a bootstrap method is served and records the outcome in
 * resultKind. When the bootstrap method resolves to a bound static definition, it rewrites the
 * synthetic class. The class's static fields are replaced by the flag and cache fields, and a
 * get() method is added. That method checks the flag, enters a region bracketed by ENTER and EXIT
 * on decl's class constant, checks again, calls the bootstrap method and stores the result. In
 * every other case no code is generated, and resultKind records whether the resolver is bound from
 * the call site's owner.
 */
package app.core;

import analysis.types.AccessFlags;
import analysis.types.CodeBody;
import analysis.types.FieldDefinition;
import analysis.types.FieldDefinitionBuilder;
import analysis.types.FieldFlags;
import analysis.types.FieldRef;
import analysis.types.MethodDefinition;
import analysis.types.MethodFlags;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.Resolver;
import analysis.types.SiteInfo;
import analysis.types.TypeParameter;
import analysis.types.TypeStore;
import spans.SpanBase;
import synthetic.SyntheticClass;

/**
 * Fills a synthetic class with a CONST field, an INITIALIZED flag and a
 * synchronized get() method that computes the constant once.
 */
public final class ConstantGetterGenerator {
    public TypeParameter pending = null;
    public final ResolveContext context;
    public final MethodRef getMethod;
    public MethodRef target;
    /**
     * Passed to the generated invoke; true only when the bootstrap method is on an interface and
     * interface desugaring did not redirect it.
     */
    public boolean needsCheck;
    /**
     * Method get() actually calls: target itself, or in full-reflection mode a same-named method
     * on target's holder that takes (Object, String, Class).
     */
    public MethodRef fallback;
    /**
     * 1 when get() was generated; otherwise 2 or 3, chosen by resolver.isBound for the site's
     * owner.
     */
    public final int resultKind;

    public ConstantGetterGenerator(SyntheticClass decl, ResolveContext context, SiteInfo site, ConstantLoad acc) {
        TypeStore types = context.environment.types;
        this.context = context;
        ConstantReference key = acc.reference;
        FieldRef field1 = types.createField(decl.type, key.type, types.createString("CONST"));
        FieldRef field2 = types.createField(decl.type, types.booleanType, types.createString("INITIALIZED"));
        // get() takes no arguments and returns the constant's type.
        this.getMethod = types.createMethod(decl.type, types.createProto(acc.reference.type), types.createString("get"));
        this.target = (MethodRef) acc.reference.bootstrapMethod.method;
        Resolver resolver = context.hierarchy().resolveSelf(this.target, acc.reference.bootstrapMethod.isInterface);
        // Code is generated only when the bootstrap method resolves to a bound, static definition;
        // any other case skips to resultKind 2 or 3 and leaves decl untouched.
        if (resolver instanceof Resolver.BoundResolver && resolver.asBound().state.isStatic()) {
            Resolver.BoundResolver bound = resolver.asBound();
            // With interface desugaring on, the call is redirected to the holder chosen by
            // InterfaceDefaultResolver, and needsCheck is false.
            if (acc.reference.bootstrapMethod.isInterface && context.options().isInterfaceDesugaringEnabled()) {
                MethodRef shifted = this.target;
                this.target = shifted.withHolder(InterfaceDefaultResolver.targetHolder(shifted.holder, types), types);
                this.needsCheck = false;
            } else {
                this.needsCheck = acc.reference.bootstrapMethod.isInterface;
            }
            // Full reflection applies only outside whole-program mode, when the minimum platform
            // is below O.
            boolean fullReflection = !context.isWholeProgram() && context.options().minPlatformVersion.isBelow(PlatformVersion.O);
            if (fullReflection) {
                // This signature matches the three arguments get() pushes before the call: null,
                // the constant's name, and its type class.
                this.fallback = types.createMethod(this.target.holder, types.createProto(this.target.proto.returnType, types.objectType, types.stringType, types.classType), this.target.name);
            } else {
                this.fallback = this.target;
                // Otherwise the bootstrap method's own access flags are edited on the resolved
                // definition, clearing flag 2 and setting flag 1.
                AccessFlags flags = bound.state.accessFlags;
                flags.clearFlag(2);
                flags.setFlag(1);
            }
            this.resultKind = 1;
            FieldDefinitionBuilder initializedBuilder = FieldDefinition.builder();
            initializedBuilder.field = field2;
            initializedBuilder.accessFlags = FieldFlags.fromInt(4106);
            FieldDefinition initializedDefinition = initializedBuilder.build();
            FieldDefinitionBuilder constBuilder = FieldDefinition.builder();
            constBuilder.field = field1;
            constBuilder.accessFlags = FieldFlags.fromInt(4106);
            // INITIALIZED comes before CONST, and any static fields decl already had are
            // discarded.
            FixedList slots = FixedList.of(initializedDefinition, constBuilder.build());
            decl.staticFields.clear();
            decl.staticFields.addAll(slots);
            MethodDefinition.Builder builder = MethodDefinition.builder();
            builder.method = this.getMethod;
            builder.accessFlags = MethodFlags.create();
            LocalVariableList scope = LocalVariableList.EMPTY;
            FixedListBuilder ins = FixedList.builder();
            Label lStart = new Label();
            Label lCheck = new Label();
            Label lGet = new Label();
            Label lEnd = new Label();
            Label lCatch = new Label();
            Label lEndCatch = new Label();
            // Fast path: if INITIALIZED is already set, jump straight to lStart, which reads CONST
            // and returns.
            ins.add(new StaticGetInstruction(field2));
            ins.add(new ConditionalJumpInsn(6, ValueKind.INT, lStart));
            // Slow path: decl's class constant is kept in local 0, and EXIT runs on it on every
            // way out of the bracketed region, normal or by exception.
            ins.add(new ConstClassInstruction(decl.type, false));
            ins.add(new StackInstruction(3));
            ins.add(new StoreInstruction(ValueKind.OBJECT, 0));
            ins.add(new OperandInstruction(TraceEvent.ENTER, 0));
            ins.add(lGet);
            // The flag is read again inside the region, so the bootstrap call is skipped if the
            // value was stored after the first check.
            ins.add(new StaticGetInstruction(field2));
            ins.add(new ConditionalJumpInsn(6, ValueKind.INT, lCheck));
            // The three arguments, in the order of the full-reflection fallback's parameters.
            ins.add(new NullValue());
            ins.add(new OperandInstruction(acc.reference.name, 2));
            ins.add(new ConstClassInstruction(acc.reference.type, false));
            ins.add(new InvokeInstruction(184, this.fallback, this.needsCheck));
            ins.add(new CheckCastInstruction(acc.reference.type, false));
            // CONST is stored before INITIALIZED becomes 1, so a caller that sees the flag set
            // also finds the value.
            ins.add(new StaticPutInstruction(field1));
            ins.add(new ConstNumberInstruction(1L, ValueKind.INT));
            ins.add(new StaticPutInstruction(field2));
            ins.add(lCheck);
            ins.add(new FrameInstruction(new LocalsState(new FrameLocalMap(new int[]{0}, new FrameType[]{new ObjectFrameType(decl.types.objectType)}, 0)), FrameStack.of(new FrameType[0])));
            ins.add(new LoadInstruction(ValueKind.OBJECT, 0));
            ins.add(new OperandInstruction(TraceEvent.EXIT, 0));
            ins.add(lEnd);
            ins.add(new GotoInstruction(lStart));
            // Handler: saves the throwable in local 1, runs EXIT on local 0, then rethrows it.
            ins.add(lCatch);
            ins.add(new FrameInstruction(new LocalsState(new FrameLocalMap(new int[]{0}, new FrameType[]{new ObjectFrameType(decl.types.objectType)}, 0)), FrameStack.of(new FrameType[]{new ObjectFrameType(decl.types.throwableType)})));
            ins.add(new StoreInstruction(ValueKind.OBJECT, 1));
            ins.add(new LoadInstruction(ValueKind.OBJECT, 0));
            ins.add(new OperandInstruction(TraceEvent.EXIT, 0));
            ins.add(lEndCatch);
            ins.add(new LoadInstruction(ValueKind.OBJECT, 1));
            ins.add(new AthrowInstruction());
            ins.add(lStart);
            ins.add(new FrameInstruction(new LocalsState(new FrameLocalMap()), FrameStack.of(new FrameType[0])));
            ins.add(new StaticGetInstruction(field1));
            ins.add(new ReturnInstruction(ValueKind.OBJECT));
            // Both protected ranges, lGet to lEnd and lCatch to lEndCatch, send any Throwable to
            // lCatch.
            SingletonList firstCatchTypes = new SingletonList(decl.types.throwableType);
            SingletonList firstHandlers = new SingletonList(lCatch);
            MethodTypeInfo searchType = new MethodTypeInfo(lGet, lEnd, firstCatchTypes, firstHandlers);
            SingletonList secondCatchTypes = new SingletonList(decl.types.throwableType);
            SingletonList secondHandlers = new SingletonList(lCatch);
            MethodTypeInfo searchBinding = new MethodTypeInfo(lCatch, lEndCatch, secondCatchTypes, secondHandlers);
            FixedList handlers = FixedList.of(searchType, searchBinding);
            FixedList instructions = ins.build();
            // read only for its side effect; the value is not used
            int codeDefault = CodeDefaults.value;
            builder.code = new CodeBody(decl.type, 3, 2, instructions, handlers, scope, SpanBase.NONE);
            SingletonList method = new SingletonList(builder.build());
            decl.addMethods(method);
        } else {
            this.resultKind = resolver.isBound(site.owner(), context.hierarchy()) ? 2 : 3;
        }
    }
}
