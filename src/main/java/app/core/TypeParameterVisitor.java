/*
 * Records a visited type description into a RecordBuilder and turns names into indexes of a shared
 * NameTable. Each nested element (type argument, argument with variance, type parameter, flexible
 * bound) gets a new child visitor that shares the table and carries a callback bound to this
 * visitor. When a visitor's visitEnd runs, it finalizes its flag fields and hands its builder to
 * its callback, so a child's record reaches its parent that way. Setters must therefore be called
 * before visitEnd, which is the only point where the builder is passed on.
 */
package app.core;

import app.filter.NameTable;
import java.util.Iterator;
import java.util.List;

public final class TypeParameterVisitor extends AbstractTypeVisitor {
    /**
     * Filled by the setters and handed to writer in visitEnd; bitFlags records which fields were
     * set.
     */
    public final RecordBuilder typeBuilder;
    public final NameTable typeTable;
    /**
     * Receives the finished builder in visitEnd; in a nested visitor it is a callback that refers
     * to the parent.
     */
    public final kotlin.jvm.functions.Function1 writer;
    /**
     * Packed flags: TypeFlags.FLEXIBLE reads the flexible flag, and the value shifted right by one
     * is stored as intM when it differs from the default.
     */
    public final int flags;

    public TypeParameterVisitor(NameTable messengerIpcClient, int i, kotlin.jvm.functions.Function1 callback) {
        super(0);
        this.typeTable = messengerIpcClient;
        this.flags = i;
        this.writer = callback;
        TypeMessage defaultType = TypeMessage.DEFAULT_INSTANCE;
        this.typeBuilder = new RecordBuilder();
    }

    @Override
    public final TypeProvider getExtension(ExtensionType type) {
        PlatformTypeExtension found;
        Checks.checkNotNullParameter(type, "type");
        MetadataExtension.Companion.getClass();
        // Loads every MetadataExtension and checks each in turn; if more than one yields a handler
        // for the requested type, IllegalStateException is thrown.
        Iterator it = ((List) ExtensionLoader.loadAll()).iterator();
        found = null;
        while (it.hasNext()) {
            MetadataExtension extension = (MetadataExtension) it.next();
            Checks.checkNotNullParameter(extension, "$this$applySingleExtension");
            SignatureSerializer platformExtension = (SignatureSerializer) extension;
            RecordBuilder recordBuilder = this.typeBuilder;
            Checks.checkNotNull(recordBuilder, "t");
            NameTable messengerIpcClient = this.typeTable;
            Checks.checkNotNullParameter(messengerIpcClient, "c");
            // A handler is built only when the requested type equals ExtensionTypes.TYPE;
            // otherwise candidate stays null and this extension is passed over.
            PlatformTypeExtension candidate = Checks.areEqual(type, ExtensionTypes.TYPE) ? new PlatformTypeExtension(recordBuilder, messengerIpcClient) : null;
            if (candidate != null) {
                if (found != null) {
                    throw new IllegalStateException("Multiple extensions handle the same extension type: " + type);
                }
                found = candidate;
            }
        }
        // Null when no extension produced a handler.
        return found;
    }

    @Override
    public final AbstractTypeVisitor typeArgument(int i) {
        // The child's flags come from i, and its finished builder returns through ArgumentCallback
        // (kind 3) bound to this visitor.
        ArgumentCallback argumentCallback = new ArgumentCallback(3, this);
        return new TypeParameterVisitor(this.typeTable, i, argumentCallback);
    }

    @Override
    public final AbstractTypeVisitor typeArgumentWithVariance(int i, Variance variance) {
        Checks.checkNotNullParameter(variance, "variance");
        VarianceCallback varianceCallback = new VarianceCallback(this, variance);
        NameTable messengerIpcClient = this.typeTable;
        return new TypeParameterVisitor(messengerIpcClient, i, varianceCallback);
    }

    @Override
    public final AbstractTypeVisitor typeParameter(int i, String str) {
        // The parameter name, this visitor and the table go to the callback, which receives the
        // child's finished builder.
        ParameterCallback parameterCallback = new ParameterCallback(str, this, this.typeTable, 0);
        NameTable messengerIpcClient = this.typeTable;
        return new TypeParameterVisitor(messengerIpcClient, i, parameterCallback);
    }

    @Override
    public final void visitEnd() {
        boolean isFlexible = TypeFlags.FLEXIBLE.get(this.flags);
        RecordBuilder recordBuilder = this.typeBuilder;
        if (isFlexible) {
            // Flexible types set bit 2 of bitFlags and flagValue to true.
            recordBuilder.bitFlags |= 2;
            recordBuilder.flagValue = true;
        }
        // Example: flags 6 gives 3; when the default intM is not 3, bit 0x2000 is set and intM
        // becomes 3, otherwise the field stays unset.
        int i2 = this.flags >> 1;
        TypeMessage defaultType = TypeMessage.DEFAULT_INSTANCE;
        int defaultClassName = defaultType.intM;
        if (i2 != defaultClassName) {
            recordBuilder.bitFlags |= 0x2000;
            recordBuilder.intM = i2;
        }
        kotlin.jvm.functions.Function1 callback = this.writer;
        Checks.checkNotNull(recordBuilder, "t");
        // Hands the finished builder on; for a nested visitor this is how its result reaches the
        // parent.
        callback.invoke(recordBuilder);
    }

    @Override
    public final void setName(String str) {
        Checks.checkNotNullParameter(str, "name");
        // The name is stored as its table index, with bit 32 marking intE as set.
        int lookupIndex = this.typeTable.lookupIndex(str);
        RecordBuilder recordBuilder = this.typeBuilder;
        recordBuilder.bitFlags |= 32;
        recordBuilder.intE = lookupIndex;
    }

    @Override
    public final void setSerialName(String str) {
        Checks.checkNotNullParameter(str, "name");
        int lookupIndex = this.typeTable.lookupIndex(str);
        RecordBuilder recordBuilder = this.typeBuilder;
        recordBuilder.bitFlags |= 0x100;
        // Bit 0x100 marks intH as set.
        recordBuilder.intH = lookupIndex;
    }

    @Override
    public final void setVariance(int i) {
        RecordBuilder recordBuilder = this.typeBuilder;
        // Bit 64 marks intF as set.
        recordBuilder.bitFlags |= 64;
        recordBuilder.intF = i;
    }

    @Override
    public final void visitStar() {
        TypeArgument defaultProjection = TypeArgument.DEFAULT_INSTANCE;
        MutableBuilder argument = new MutableBuilder();
        // A star projection is added as an argument with level 4 and nothing else set.
        argument.setLevel(4);
        this.typeBuilder.addItem(argument);
    }

    @Override
    public final AbstractTypeVisitor flexibleType(int i) {
        // Same as typeArgument but with callback kind 7 instead of 3.
        ArgumentCallback flexibleCallback = new ArgumentCallback(7, this);
        NameTable messengerIpcClient = this.typeTable;
        return new TypeParameterVisitor(messengerIpcClient, i, flexibleCallback);
    }
}
