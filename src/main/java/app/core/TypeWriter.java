/*
 * Visitor that gathers the parts of a type. Each factory method returns a child writer, linked
 * back to this writer through an action object and sharing the constant pool. visitEnd finishes
 * the shared builder and hands it to handler. Anything meant to affect that builder must therefore
 * happen before visitEnd.
 */
package app.core;

import app.filter.NameTable;
import app.util.MathUtil;

/**
 * Collects the parts of one type. In writeFlags it fills a single ClientConfigBuilder and passes it to
 * handler.
 */
public final class TypeWriter extends EntryVisitor {

    public final NameTable constantPool;
    public final ClientConfigBuilder builder;
    public final kotlin.jvm.functions.Function1 handler;
    public final String name;
    public final int flags;
    public final int firstIndex;
    public final int secondIndex;

    public TypeWriter(int flags, int firstIndex, int secondIndex, kotlin.jvm.functions.Function1 handler, NameTable constantPool, String name) {
        super(0);
        this.constantPool = constantPool;
        this.name = name;
        this.flags = flags;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.handler = handler;
        ClientConfig config = ClientConfig.defaultInstance;
        this.builder = new ClientConfigBuilder();
    }

    @Override
    public final TypeProvider typeOf(ExtensionType typeElement) {
        // A null type is rejected by checkNotNull with the name "type".
        Checks.checkNotNull(typeElement, "type");
        TypeKeyFactory keyFunction = new TypeKeyFactory(typeElement, this, constantPool, 1);
        // The provider is obtained through getOrCompute, keyed on typeElement, with a
        // TypeKeyFactory as the compute function.
        Object r2 = MathUtil.getOrCompute(typeElement, keyFunction);
        return (TypeProvider)r2;
    }

    @Override
    public final TypeParameterWriter typeParameter(int n, String string, int n2, Variance variance) {
        Checks.checkNotNull(string, "name");
        Checks.checkNotNull(variance, "variance");
        NameTable pool = this.constantPool;
        BuilderAction action = new BuilderAction(this, 1);
        TypeParameterWriter typeParameterEntry = new TypeParameterWriter(n2, n, action, variance, pool, string);
        return typeParameterEntry;
    }

    @Override
    public final AbstractTypeVisitor arrayOf(int n) {
        TypeParameterVisitor typeParameterVisitor = new TypeParameterVisitor(constantPool, n, new Action(3, this));
        return typeParameterVisitor;
    }

    @Override
    public final ValueParameterWriter classType(int n, String string) {
        Checks.checkNotNull(string, "name");
        ValueParameterWriter referenceNode = new ValueParameterWriter(n, new ActionNamed(2, this), constantPool, string);
        return referenceNode;
    }

    @Override
    public final void visitEnd() {
        // The name's index in the constant pool goes into minor, and bit 4 marks it as set.
        int index = constantPool.findIndex(this.name);
        ClientConfigBuilder builder = this.builder;
        // bits is captured after bit 4 is added, so setting bit 1 below keeps bit 4.
        int bits = builder.bitField0 |= 4;
        builder.minor = index;
        int version = ClientConfig.defaultInstance.version;
        int flags = this.flags;
        // The version is written only when flags differ from the default instance's version. When
        // they are equal, bit 1 stays clear and version is left unset.
        if (flags != version) {
            builder.bitField0 = bits | 1;
            builder.version = flags;
        }
        // firstIndex is stored in count, with bit 512, only when FieldFlags.FIRST is present.
        // secondIndex goes into limit, with bit 1024, only when SECOND is present.
        if (FieldFlags.FIRST.has(flags)) {
            builder.bitField0 |= 512;
            builder.count = this.firstIndex;
        }
        if (FieldFlags.SECOND.has(flags)) {
            builder.bitField0 |= 1024;
            builder.limit = this.secondIndex;
        }
        // handler receives this writer's single builder, so a second visitEnd would pass the same
        // instance again.
        this.handler.invoke(builder);
    }

    @Override
    public final AbstractTypeVisitor argumentOf(int n) {
        TypeParameterVisitor typeParameterVisitor = new TypeParameterVisitor(constantPool, n, new BuilderAction(this, 0));
        return typeParameterVisitor;
    }

    @Override
    public final InfoWriter outerType() {
        VersionRequirementWriter versionRequirementNode = new VersionRequirementWriter(constantPool, new BuilderAction(this, 2));
        return versionRequirementNode;
    }
}
