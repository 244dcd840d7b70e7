/*
 * Gathers property signature data and flags while a property is visited, then writes them as
 * extensions on a ClientConfigBuilder when finish runs. The visit methods fill slots of one
 * builder, created lazily, and set a presence bit for each slot. Names become indexes in the
 * shared NameTable, and member signatures go through SignatureSerializer. finish writes the flags
 * only if they differ from the default, and writes the signature only if some member was recorded,
 * so it must come after all visit calls.
 */
package app.core;

import app.filter.NameTable;

/** @noinspection all*/
public final class MetadataVisitor extends PropertyVisitorBase {
    public final SignatureSerializer serializer;
    public final NameTable stringTable;
    public final ClientConfigBuilder writer;
    public PropertySignatureMessage.Builder builder;
    public int flags;

    public MetadataVisitor(SignatureSerializer serializer, NameTable stringTable, ClientConfigBuilder writer) {
        super(0);
        this.serializer = serializer;
        this.stringTable = stringTable;
        this.writer = writer;
        // Starting at the default value means finish writes no flags if visitProperty is never
        // called.
        Object defaultFlags = ClientConfig.defaultInstance.getExtension(ExtensionDefinitions.fifthExtension);
        Checks.checkExpressionNotNull(defaultFlags, "getDefaultInstance().get\u2026ension(JvmProtoBuf.flags)");
        this.flags = ((Number) defaultFlags).intValue();
    }

    @Override
    public final void visitProperty(int flags, NameDescriptor fieldName, NameDescriptor firstMember, NameDescriptor secondMember) {
        // Flags are replaced on every call, even when all members are null.
        this.flags = flags;
        NameTable table = this.stringTable;
        if (fieldName != null) {
            PropertySignatureMessage.Builder target = this.getBuilder();
            SettingsMessage defaultMessage = SettingsMessage.DEFAULT_INSTANCE;
            MessageBuilder2 nameBuilder = new MessageBuilder2();
            // The name and the description are stored as table indexes, and bits 1 and 2 mark both
            // ints as present.
            int index = table.findIndex(fieldName.name);
            nameBuilder.presenceBits |= 1;
            nameBuilder.firstInt = index;
            index = table.findIndex(fieldName.description);
            nameBuilder.presenceBits |= 2;
            nameBuilder.secondInt = index;
            SettingsMessage message = nameBuilder.buildPartial();
            // buildPartial does not check required fields, so the check is done here and a message
            // that is not initialized throws.
            if (!message.isInitialized()) {
                throw new com.google.android.gms.internal.measurement.y8_2();
            }

            target.field = message;
            target.bitField |= 1;
        }

        SignatureSerializer serializer = this.serializer;
        if (firstMember != null) {
            PropertySignatureMessage.Builder target = this.getBuilder();
            // The first member fills the getter slot.
            target.getter = SignatureSerializer.serialize(serializer, firstMember, table);
            // Presence bits used here: 1 field, 2 synthetic method, 4 getter, 8 setter, 16
            // delegate method.
            target.bitField |= 4;
        }

        if (secondMember != null) {
            PropertySignatureMessage.Builder target = this.getBuilder();
            // The second member fills the setter slot.
            target.setter = SignatureSerializer.serialize(serializer, secondMember, table);
            target.bitField |= 8;
        }
    }

    @Override
    public final void visitGetter(NameDescriptor ctx) {
        // A null member is ignored and no builder is created for it.
        if (ctx == null) {
            return;
        }

        PropertySignatureMessage.Builder target = this.getBuilder();
        // This fills the synthetic method slot, not the getter slot.
        target.syntheticMethod = SignatureSerializer.serialize(this.serializer, ctx, this.stringTable);
        target.bitField |= 2;
    }

    @Override
    public final void finish() {
        int currentFlags = this.flags;
        // A null default counts as different, so in that case the flags are always written.
        Integer defaultFlags = (Integer) ClientConfig.defaultInstance.getExtension(ExtensionDefinitions.fifthExtension);
        ClientConfigBuilder out = this.writer;
        // Flags are only written when they differ from the default
        if (defaultFlags == null || currentFlags != defaultFlags.intValue()) {
            out.setExtension(ExtensionDefinitions.fifthExtension, Integer.valueOf(this.flags));
        }

        // A null builder means no member was recorded, so no signature extension is written.
        if (this.builder != null) {
            ExtensionField key = ExtensionDefinitions.fourthExtension;
            PropertySignatureMessage signature = this.getBuilder().buildPartial();
            if (!signature.isInitialized()) {
                throw new com.google.android.gms.internal.measurement.y8_2();
            }

            out.setExtension(key, signature);
        }
    }

    public final PropertySignatureMessage.Builder getBuilder() {
        PropertySignatureMessage.Builder current = this.builder;
        // The builder is created on first use, and every later visit call fills the same instance.
        if (current == null) {
            PropertySignatureMessage defaultMessage = PropertySignatureMessage.DEFAULT_INSTANCE;
            current = new PropertySignatureMessage.Builder();
            this.builder = current;
        }

        return current;
    }

    @Override
    public final void visitSetter(NameDescriptor ctx) {
        if (ctx == null) {
            return;
        }

        PropertySignatureMessage.Builder target = this.getBuilder();
        // This fills the delegate method slot, not the setter slot.
        target.delegateMethod = SignatureSerializer.serialize(this.serializer, ctx, this.stringTable);
        target.bitField |= 16;
    }
}
