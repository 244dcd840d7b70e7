package app.core;

import java.util.ArrayList;
import java.util.List;

public final class Action extends BaseLambda implements UnaryFunction {
    public final int kind;
    public final Object target;

    /**
     * kind selects the branch in apply, and target must have the type that branch casts it to.
     */
    public Action(int kind, Object callbackOrLookup) {
        super(0);
        this.kind = kind;
        this.target = callbackOrLookup;
    }

    @Override
    public final Object apply(Object o) {
        UnitValue unit = UnitValue.INSTANCE;

        // Every branch rejects a null argument through checkParameter and returns UnitValue.
        switch (kind) {
            case 0: {
                ConfigBuilder callbacks = (ConfigBuilder)o;
                Checks.checkParameter(callbacks, "it");
                ExtensionBuilder builder = (TypeExtensionBuilder)target;
                ExtensionDescriptor extension = ExtensionDefinitions.typeConfigExtension;
                ClientConfig config = callbacks.buildPartial();
                // An uninitialized config throws instead of being stored as an extension.
                if (!config.isInitialized()) {
                    throw new com.google.android.gms.internal.measurement.y8_2();
                }
                builder.setExtension(extension, config);
                break;
            }
            case 1: {
                EntryListBuilder next = (EntryListBuilder)o;
                Checks.checkParameter(next, "it");
                EntryListBuilder builder = ((ExpressionBuilder) target).labels;
                // Bit 0x40 marks entries as already a private mutable copy; only the first add
                // copies the list, later adds reuse it.
                if ((builder.presenceBits & 0x40) != 64) {
                    List copy = new ArrayList(builder.entries);
                    builder.entries = copy;
                    builder.presenceBits |= 0x40;
                }
                EntryMessage entry = next.buildPartial();
                if (!entry.isInitialized()) {
                    throw new com.google.android.gms.internal.measurement.y8_2();
                }
                ((List)builder.entries).add(entry);
                break;
            }
            case 2: {
                ConfigBuilder params = (ConfigBuilder)o;
                Checks.checkParameter(params, "it");
                ExtensionBuilder builder = (MemberExtensionBuilder)target;
                ExtensionDescriptor extension = ExtensionDefinitions.memberConfigExtension;
                ClientConfig config = params.buildPartial();
                if (!config.isInitialized()) {
                    throw new com.google.android.gms.internal.measurement.y8_2();
                }
                builder.setExtension(extension, config);
                break;
            }
            case 3: {
                RecordBuilder params = (RecordBuilder)o;
                Checks.checkParameter(params, "it");
                ConfigBuilder builder = ((TypeWriter)target).builder;
                // build throws for an uninitialized record; bit 0x40 then records that recordValue
                // is set.
                builder.recordValue = params.build();
                builder.bitField |= 0x40;
                break;
            }
            default: {
                RecordBuilder builderOfNext = (RecordBuilder)o;
                Checks.checkParameter(builderOfNext, "it");
                MessageBuilder builder = ((ListWriter)target).builder;
                // Same copy-on-first-add pattern as kind 1, flagged by bit 0x10 on itemsList.
                if ((builder.presenceBits & 0x10) != 16) {
                    List copy = new ArrayList(builder.itemsList);
                    builder.itemsList = copy;
                    builder.presenceBits |= 0x10;
                }
                builder.itemsList.add(builderOfNext.build());
            }
        }

        return unit;
    }
}
