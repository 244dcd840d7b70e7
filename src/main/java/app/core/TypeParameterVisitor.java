package app.core;

import app.filter.MessengerIpcClient;
import java.util.Iterator;
import java.util.List;

/**
 * Fills typeBuilder through the setters and hands it to writer in visitEnd. Each nested type gets
 * its own visitor, builder and callback.
 */
public final class TypeParameterVisitor extends TypeVisitor {
    public final RecordBuilder typeBuilder;
    public final MessengerIpcClient typeTable;
    public final TypeCallback writer;
    public final int flags;

    /**
     * The flags value also carries the class name in the bits above the lowest one, which visitEnd
     * extracts.
     */
    public TypeParameterVisitor(MessengerIpcClient messengerIpcClient, int i, TypeCallback callback) {
        super(0);
        this.typeTable = messengerIpcClient;
        this.flags = i;
        this.writer = callback;
        TypeMessage defaultType = TypeMessage.DEFAULT;
        this.typeBuilder = new RecordBuilder();
    }

    @Override
    public final ExtensionVisitor getExtension(ExtensionType type) {
        PlatformTypeExtension found;
        Checks.requireNotNullParameter(type, "type");
        MetadataExtension.Companion.getClass();
        // Checks every loaded extension. Only ExtensionTypes.TYPE yields a candidate, and a second
        // candidate throws instead of one being chosen. Returns null when nothing matches.
        Iterator it = ((List) ExtensionLoader.loadAll()).iterator();
        found = null;
        while (it.hasNext()) {
            MetadataExtension extension = (MetadataExtension) it.next();
            Checks.requireNotNullParameter(extension, "$this$applySingleExtension");
            PlatformExtension platformExtension = (PlatformExtension) extension;
            RecordBuilder recordBuilder = this.typeBuilder;
            Checks.requireNotNullValue(recordBuilder, "t");
            MessengerIpcClient messengerIpcClient = this.typeTable;
            Checks.requireNotNullParameter(messengerIpcClient, "c");
            PlatformTypeExtension candidate = Checks.areEqual(type, ExtensionTypes.TYPE) ? new PlatformTypeExtension(recordBuilder, messengerIpcClient) : null;
            if (candidate != null) {
                if (found != null) {
                    throw new IllegalStateException("Multiple extensions handle the same extension type: " + type);
                }
                found = candidate;
            }
        }
        return found;
    }

    @Override
    public final TypeVisitor typeArgument(int i) {
        ArgumentCallback argumentCallback = new ArgumentCallback(3, this);
        return new TypeParameterVisitor(this.typeTable, i, argumentCallback);
    }

    @Override
    public final TypeVisitor typeArgumentWithVariance(int i, Variance variance) {
        Checks.requireNotNullParameter(variance, "variance");
        VarianceCallback varianceCallback = new VarianceCallback(this, variance);
        MessengerIpcClient messengerIpcClient = this.typeTable;
        return new TypeParameterVisitor(messengerIpcClient, i, varianceCallback);
    }

    @Override
    public final TypeVisitor typeParameter(int i, String str) {
        ParameterCallback parameterCallback = new ParameterCallback(str, this, this.typeTable, 0);
        MessengerIpcClient messengerIpcClient = this.typeTable;
        return new TypeParameterVisitor(messengerIpcClient, i, parameterCallback);
    }

    @Override
    public final void visitEnd() {
        boolean isFlexible = TypeFlags.FLEXIBLE.get(this.flags);
        RecordBuilder recordBuilder = this.typeBuilder;
        // Bit 2 records that the flexible field is set.
        if (isFlexible) {
            recordBuilder.bitFlags |= 2;
            recordBuilder.flexible = true;
        }
        // Drops the lowest bit; for example, flags 7 gives class name 3.
        int i2 = this.flags >> 1;
        TypeMessage defaultType = TypeMessage.DEFAULT;
        int defaultClassName = defaultType.className;
        // Only a value different from the default is stored and marked with 0x2000, so a default
        // class name stays unset.
        if (i2 != defaultClassName) {
            recordBuilder.bitFlags |= 0x2000;
            recordBuilder.className = i2;
        }
        // Hands the builder to the callback. Call this last, after all setters have run.
        TypeCallback callback = this.writer;
        Checks.requireNotNullValue(recordBuilder, "t");
        callback.onType(recordBuilder);
    }

    @Override
    public final void setName(String str) {
        Checks.requireNotNullParameter(str, "name");
        // Stores the name as an index into typeTable. Bit 32 marks it as set.
        int lookupIndex = this.typeTable.lookupIndex(str);
        RecordBuilder recordBuilder = this.typeBuilder;
        recordBuilder.bitFlags |= 32;
        recordBuilder.nameIndex = lookupIndex;
    }

    @Override
    public final void setSerialName(String str) {
        Checks.requireNotNullParameter(str, "name");
        // Stored as a table index. Bit 0x100 marks the serial name as set.
        int lookupIndex = this.typeTable.lookupIndex(str);
        RecordBuilder recordBuilder = this.typeBuilder;
        recordBuilder.bitFlags |= 0x100;
        recordBuilder.serialNameIndex = lookupIndex;
    }

    @Override
    public final void setVariance(int i) {
        RecordBuilder recordBuilder = this.typeBuilder;
        // Bit 64 marks the variance as set.
        recordBuilder.bitFlags |= 64;
        recordBuilder.variance = i;
    }

    @Override
    public final void visitStar() {
        ProjectionMessage defaultProjection = ProjectionMessage.DEFAULT;
        ArgumentBuilder argument = new ArgumentBuilder();
        // A star adds an argument with projection code 4 and no nested type visitor.
        argument.setProjection(4);
        this.typeBuilder.addItem(argument);
    }

    @Override
    public final TypeVisitor flexibleType(int i) {
        FlexibleCallback flexibleCallback = new FlexibleCallback(7, this);
        MessengerIpcClient messengerIpcClient = this.typeTable;
        return new TypeParameterVisitor(messengerIpcClient, i, flexibleCallback);
    }
}
