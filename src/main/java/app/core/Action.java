/*
 * Kotlin one-argument function whose behavior is chosen by kind. Each case casts the argument to a
 * builder, turns it into a message and stores that message in the builder held by target, either
 * as a message extension or as a new element of a repeated list. Every call returns the shared
 * UnitValue instance, so callers can only use it for its side effect.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class Action extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Kinds 0 to 3 have their own case; any other value falls to the default branch.
     */
    public final int kind;
    /**
     * Its expected type depends on kind and is only checked by the casts in invoke, so a
     * mismatched pair fails there with ClassCastException.
     */
    public final Object target;

    public Action(int kind, Object callbackOrLookup) {
        super(0);
        this.kind = kind;
        this.target = callbackOrLookup;
    }

    @Override
    public final Object invoke(Object o) {
        UnitValue unit = UnitValue.INSTANCE;

        switch (kind) {
            case 0: {
                ClientConfigBuilder callbacks = (ClientConfigBuilder)o;
                Checks.checkNotNullParameter(callbacks, "it");
                ExtendableBuilder builder = (ClassMessage.Builder)target;
                ExtensionField extension = ExtensionDefinitions.tenthExtension;
                ClientConfig config = callbacks.buildPartial();
                // buildPartial does not check required fields; this check rejects an incomplete
                // config so no partial message is stored as the extension.
                if (!config.isInitialized()) {
                    throw new com.google.android.gms.internal.measurement.y8_2();
                }
                builder.addExtension(extension, config);
                break;
            }
            case 1: {
                ExpressionMessageBuilder next = (ExpressionMessageBuilder)o;
                Checks.checkNotNullParameter(next, "it");
                ExpressionMessageBuilder builder = ((ExpressionBuilder) target).labels;
                // Bit 0x40 marks orArguments as already copied into a list this builder may
                // mutate. The first add copies the list and sets the bit, and later adds reuse
                // that copy.
                if ((builder.bitField & 0x40) != 64) {
                    List copy = new ArrayList(builder.orArguments);
                    builder.orArguments = copy;
                    builder.bitField |= 0x40;
                }
                ExpressionMessage entry = next.buildPartial();
                if (!entry.isInitialized()) {
                    throw new com.google.android.gms.internal.measurement.y8_2();
                }
                ((List)builder.orArguments).add(entry);
                break;
            }
            case 2: {
                ClientConfigBuilder params = (ClientConfigBuilder)o;
                Checks.checkNotNullParameter(params, "it");
                ExtendableBuilder builder = (PackageMessage.Builder)target;
                ExtensionField extension = ExtensionDefinitions.fourteenthExtension;
                ClientConfig config = params.buildPartial();
                if (!config.isInitialized()) {
                    throw new com.google.android.gms.internal.measurement.y8_2();
                }
                builder.addExtension(extension, config);
                break;
            }
            case 3: {
                RecordBuilder params = (RecordBuilder)o;
                Checks.checkNotNullParameter(params, "it");
                ClientConfigBuilder builder = ((TypeWriter)target).builder;
                // This case uses build, which does its own completeness check, and sets bit 0x40
                // to mark extra as present.
                builder.extra = params.build();
                builder.bitField0 |= 0x40;
                break;
            }
            default: {
                RecordBuilder builderOfNext = (RecordBuilder)o;
                Checks.checkNotNullParameter(builderOfNext, "it");
                MessageBuilder builder = ((TypeParameterWriter)target).builder;
                // Same copy-once rule as kind 1, with bit 0x10 guarding itemsList.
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
