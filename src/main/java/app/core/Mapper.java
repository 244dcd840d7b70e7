/*
 * One function object with two behaviours chosen by index. Index 0 builds a MessageBuilder4 and
 * appends the result to the owner message's entries, and any other index builds a
 * ClientConfigBuilder and appends to clientConfigs. Both return UnitValue.INSTANCE.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class Mapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    public final int index;
    public final ConfigBuilder owner;

    public Mapper(final ConfigBuilder owner, final int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Object invoke(final Object o) {
        switch (this.index) {
            case 0: {
                final MessageBuilder4 messageBuilder4 = (MessageBuilder4)o;
                Checks.checkNotNullParameter(messageBuilder4, "it");
                final ConfigMessage message = this.owner.message;
                // Bit 0x80 records that entries already holds this message's own ArrayList; the
                // first call copies the list and sets the bit, and later calls add in place.
                if ((message.bitField & 0x80) != 0x80) {
                    message.entries = new ArrayList(message.entries);
                    message.bitField |= 128;
                }
                final List entries = message.entries;
                final ConstructorMessage buildPartial = messageBuilder4.buildPartial();
                // An uninitialized partial build throws before the add, though the list copy and
                // bit above have already been applied.
                if (!buildPartial.isInitialized()) {
                    throw new com.google.android.gms.internal.measurement.y8_2();
                }
                entries.add(buildPartial);
                UnitValue result = UnitValue.INSTANCE;
                return result;
            }
            default: {
                final ClientConfigBuilder configBuilder = (ClientConfigBuilder)o;
                Checks.checkNotNullParameter(configBuilder, "it");
                final ConfigMessage message = this.owner.message;
                // Same copy-once rule for clientConfigs, tracked by bit 0x200.
                if ((message.bitField & 0x200) != 0x200) {
                    message.clientConfigs = new ArrayList(message.clientConfigs);
                    message.bitField |= 512;
                }
                final List configs = message.clientConfigs;
                final ClientConfig k = configBuilder.buildPartial();
                if (!k.isInitialized()) {
                    throw new com.google.android.gms.internal.measurement.y8_2();
                }
                configs.add(k);
                UnitValue result = UnitValue.INSTANCE;
                return result;
            }
        }
    }
}
