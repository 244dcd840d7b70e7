package app.core;

import app.filter.MessengerIpcClient;
import app.util.MathUtil;

/**
 * Collects the parts of one type. In writeFlags it fills a single ProtoBuilder and passes it to
 * handler.
 */
public final class TypeWriter extends TypeVisitor {

    public final MessengerIpcClient constantPool;
    public final ProtoBuilder builder;
    public final ProtoSink handler;
    public final String name;
    public final int flags;
    public final int firstIndex;
    public final int secondIndex;

    public TypeWriter(int flags, int firstIndex, int secondIndex, ProtoSink handler, MessengerIpcClient constantPool, String name) {
        super(0);
        this.constantPool = constantPool;
        this.name = name;
        this.flags = flags;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.handler = handler;
        ClientConfig config = ClientConfig.defaultInstance;
        this.builder = new ProtoBuilder();
    }

    @Override
    public final OrderedIntMap typeOf(TypeElement typeElement) {
        Checks.checkNotNull(typeElement, "type");
        TypeKeyFactory keyFunction = new TypeKeyFactory(typeElement, this, constantPool, 1);
        Object r2 = MathUtil.getOrCompute(typeElement, keyFunction);
        return (OrderedIntMap)r2;
    }

    @Override
    public final TypeParameterWriter typeParameter(int n, String string, int n2, Variance variance) {
        Checks.checkNotNull(string, "name");
        Checks.checkNotNull(variance, "variance");
        MessengerIpcClient pool = this.constantPool;
        BuilderAction action = new BuilderAction(this, 1);
        TypeParameterEntry typeParameterEntry = new TypeParameterEntry(n2, n, action, variance, pool, string);
        return typeParameterEntry;
    }

    @Override
    public final ArgumentWriter arrayOf(int n) {
        TypeParameterVisitor typeParameterVisitor = new TypeParameterVisitor(constantPool, n, new Action(3, this));
        return typeParameterVisitor;
    }

    @Override
    public final ClassWriter classType(int n, String string) {
        Checks.checkNotNull(string, "name");
        ReferenceNode referenceNode = new ReferenceNode(n, new ActionNamed(2, this), constantPool, string);
        return referenceNode;
    }

    @Override
    public final void writeFlags() {
        int index = constantPool.findIndex(this.name);
        ProtoBuilder builder = this.builder;
        int bits = builder.bits |= 4;
        builder.nameIndex = index;
        int version = ClientConfig.defaultInstance.version;
        int flags = this.flags;
        if (flags != version) {
            builder.bits = bits | 1;
            builder.tag = flags;
        }
        // Bits 512 and 1024 mark the optional first and second values. Each value is written only
        // when its flag is present in flags.
        if (FieldFlags.FIRST.has(flags)) {
            builder.bits |= 512;
            builder.firstValue = this.firstIndex;
        }
        if (FieldFlags.SECOND.has(flags)) {
            builder.bits |= 1024;
            builder.secondValue = this.secondIndex;
        }
        // Every call fills and passes the same builder instance.
        this.handler.write(builder);
    }

    @Override
    public final ArgumentWriter argumentOf(int n) {
        TypeParameterVisitor typeParameterVisitor = new TypeParameterVisitor(constantPool, n, new BuilderAction(this, 0));
        return typeParameterVisitor;
    }

    @Override
    public final VersionRequirementWriter outerType() {
        VersionRequirementNode versionRequirementNode = new VersionRequirementNode(constantPool, new BuilderAction(this, 2));
        return versionRequirementNode;
    }
}
