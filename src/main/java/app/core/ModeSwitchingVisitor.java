/*
 * Visits symbols in one of two modes chosen by the constructor. With a Collector target (mode 0),
 * each visit method passes an owner, type or member straight to the collector's sink, and method
 * visits also pass the method through Collector.collectSignature. With a ResolveState target (mode
 * 1), every visit ends in visitFromNode. That method adds the erased type to the state and, for
 * method symbols whose generic owner looks up to a TypeParameter, files the symbol's field view
 * under that parameter's key. Both paths share target and cast it to the type their mode expects.
 */
package app.core;

import analysis.types.ClassDef;
import analysis.types.ClassType;
import analysis.types.FieldSymbol;
import analysis.types.Member;
import analysis.types.MethodSymbol;
import analysis.types.ResolveContext;
import analysis.types.Scope;
import analysis.types.SymbolVisitor;
import analysis.types.TypeParameter;
import analysis.types.TypeSymbol;
import java.util.Set;

public final class ModeSwitchingVisitor extends SymbolVisitor {
    /**
     * This holds either a Collector or a ResolveState. mode must match it, or the casts in the
     * visit methods throw ClassCastException.
     */
    public final Object target;
    /**
     * Zero for the Collector constructors, and the ResolveState constructor sets 1. Each switch
     * has only case 0, so any other value takes the visitFromNode path.
     */
    public int mode = 0;

    /**
     * Every member first has its type erased through the state's type table and added to the
     * state. Only MethodSymbol members go further, and only when the field's owner is generic and
     * its erased form looks up to a TypeParameter.
     */
    public final void visitFromNode(Member member) {
        Object target = this.target;
        ClassType classType = CollectionUtil.eraseType(((ResolveState)target).context.typeTable, member.getType());
        ((ResolveState)target).addType(classType);
        if (member instanceof MethodSymbol) {
            ResolveState resolveState = (ResolveState)target;
            // The method is handled through its field view, and that view's owner decides the
            // rest.
            FieldSymbol field = member.asField();
            ClassType owner = field.owner;
            if (owner.isGeneric()) {
                ResolveContext context = resolveState.context;
                ClassType erasedOwner = CollectionUtil.eraseType(context.typeTable, owner);
                TypeSymbol symbol = context.lookup(erasedOwner);
                if (symbol != null && symbol instanceof TypeParameter) {
                    LookupMode lookupMode = LookupMode.DEFAULT;
                    PlatformTable platformTable = resolveState.platformTable;
                    // Both resolutions use LookupMode.DEFAULT against the state's platform table.
                    Resolution fieldResolution = platformTable.resolve(field, lookupMode);
                    Resolution contextResolution = context.resolution;
                    if (fieldResolution.includes(contextResolution)) {
                        Resolution ownerResolution = platformTable.resolve(erasedOwner, lookupMode);
                        // The field is filed only when both its own resolution and the non-empty
                        // owner resolution include the context's. computeIfAbsent creates the set
                        // through CollectionFactory on the first field for a key, and adding the
                        // same field again leaves the set unchanged.
                        if (!ownerResolution.isEmpty() && ownerResolution.includes(contextResolution)) {
                            ((Set)resolveState.fieldsByKey.computeIfAbsent(symbol.getKey(), new CollectionFactory(6))).add(field);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void visitMethodUse(MethodSymbol method) {
        // In mode 0 the method's owner goes to the sink first, and then collectSignature feeds the
        // sink from the method. Other modes hand the method itself to visitFromNode.
        switch (this.mode) {
            case 0: {
                Collector collector = (Collector)this.target;
                collector.sink.accept(method.owner);
                Collector.collectSignature(collector, method, collector.sink);
                return;
            }
        }
        this.visitFromNode(method);
    }

    @Override
    public final void visitTypeRef(ClassType classType) {
        switch (this.mode) {
            case 0: {
                Collector collector = (Collector)this.target;
                collector.sink.accept(classType);
                return;
            }
        }
        // visitTypeRef goes through visitTypeUse, which switches on mode again and so reaches
        // visitFromNode with the class type.
        this.visitTypeUse(classType);
    }

    @Override
    public final void visitTypeUse(ClassType classType) {
        switch (this.mode) {
            case 0: {
                Collector collector = (Collector)this.target;
                collector.sink.accept(classType);
                return;
            }
        }
        this.visitFromNode(classType);
    }

    @Override
    public final void visitMethod(MethodSymbol method) {
        switch (this.mode) {
            case 0: {
                Collector collector = (Collector)this.target;
                collector.sink.accept(method.owner);
                Collector.collectSignature(collector, method, collector.sink);
                return;
            }
        }
        this.visitFromNode(method);
    }

    @Override
    public final void visitClassDef(ClassDef classDef) {
        // Mode 0 sends both the owner and the member of the class definition to the sink; other
        // modes pass only the member on.
        switch (this.mode) {
            case 0: {
                Collector collector = (Collector)this.target;
                collector.sink.accept(classDef.owner);
                collector.sink.accept(classDef.member);
                return;
            }
        }
        this.visitFromNode(classDef.member);
    }

    @Override
    public final void visitTypeAccess(ClassType classType) {
        switch (this.mode) {
            case 0: {
                Collector collector = (Collector)this.target;
                collector.sink.accept(classType);
                return;
            }
        }
        // Same routing as visitTypeRef: through visitTypeUse to visitFromNode.
        this.visitTypeUse(classType);
    }

    @Override
    public final void visitMethodAccess(MethodSymbol method) {
        switch (this.mode) {
            case 0: {
                Collector collector = (Collector)this.target;
                collector.sink.accept(method.owner);
                Collector.collectSignature(collector, method, collector.sink);
                return;
            }
        }
        this.visitFromNode(method);
    }

    @Override
    public final void visitClassDefRef(ClassDef classDef) {
        switch (this.mode) {
            case 0: {
                Collector collector = (Collector)this.target;
                collector.sink.accept(classDef.owner);
                collector.sink.accept(classDef.member);
                return;
            }
        }
        this.visitFromNode(classDef.member);
    }

    @Override
    public final void visitType(ClassType classType) {
        switch (this.mode) {
            case 0: {
                Collector collector = (Collector)this.target;
                collector.sink.accept(classType);
                return;
            }
        }
        // Unlike visitTypeRef and visitTypeAccess, this calls visitFromNode directly.
        this.visitFromNode(classType);
    }

    @Override
    public final void visitClassDefUse(ClassDef classDef) {
        switch (this.mode) {
            case 0: {
                Collector collector = (Collector)this.target;
                collector.sink.accept(classDef.owner);
                collector.sink.accept(classDef.member);
                return;
            }
        }
        this.visitFromNode(classDef.member);
    }

    @Override
    public final void visitMethodRef(MethodSymbol method) {
        switch (this.mode) {
            case 0: {
                Collector collector = (Collector)this.target;
                collector.sink.accept(method.owner);
                Collector.collectSignature(collector, method, collector.sink);
                return;
            }
        }
        this.visitFromNode(method);
    }

    @Override
    public final void visitMethodTarget(MethodSymbol method) {
        switch (this.mode) {
            case 0: {
                Collector collector = (Collector)this.target;
                collector.sink.accept(method.owner);
                Collector.collectSignature(collector, method, collector.sink);
                return;
            }
        }
        this.visitFromNode(method);
    }

    /**
     * The only constructor that sets mode 1; the ResolveState's context goes to the superclass.
     */
    public ModeSwitchingVisitor(ResolveState resolveState, Scope scope) {
        super(resolveState.context, scope);
        this.target = resolveState;
        this.mode = 1;
    }

    /**
     * mode keeps its initial 0, so visits feed collector.sink.
     */
    public ModeSwitchingVisitor(Collector collector, Scope scope) {
        super(collector.context, scope);
        this.target = collector;
    }

    /**
     * The int argument is ignored; this behaves exactly like the two-argument constructor.
     */
    public ModeSwitchingVisitor(Collector collector, Scope scope, int unused) {
        this(collector, scope);
    }

    /**
     * Same as visitClassDef: owner and member go to the sink in mode 0, and the member alone goes
     * to visitFromNode otherwise.
     */
    @Override
    public final void visitClassDefAccess(ClassDef classDef) {
        switch (this.mode) {
            case 0: {
                Collector collector = (Collector)this.target;
                collector.sink.accept(classDef.owner);
                collector.sink.accept(classDef.member);
                return;
            }
        }
        this.visitFromNode(classDef.member);
    }
}
