package app.core;

import app.filter.MessengerIpcClient;

/** @noinspection all*/
public final class MetadataVisitor extends PropertyVisitorBase {
    /**
     * Collects a property's signature parts and writes them as extensions on finish.
     */
    public final SignatureSerializer serializer;
    public final MessengerIpcClient stringTable;
    public final ExtensionWriter writer;
    public PropertySignatureBuilder builder;
    public int flags;

    public MetadataVisitor(SignatureSerializer serializer, MessengerIpcClient stringTable, ExtensionWriter writer) {
        super(0);
        this.serializer = serializer;
        this.stringTable = stringTable;
        this.writer = writer;
        // Starts from the default flags so that finish writes nothing if no property was visited;
        // a missing default throws here.
        Object defaultFlags = ClientConfig.defaultInstance.getExtension(ExtensionDefinitions.fifthExtension);
        Checks.checkExpressionNotNull(defaultFlags, "getDefaultInstance().get\u2026ension(JvmProtoBuf.flags)");
        this.flags = ((Number) defaultFlags).intValue();
    }

    @Override
    public final void visitProperty(int flags, NameDescriptor fieldName, MemberSignature firstMember, MemberSignature secondMember) {
        // Flags are replaced on every call, even when all the other arguments are null.
        this.flags = flags;
        MessengerIpcClient table = this.stringTable;
        if (fieldName != null) {
            PropertySignatureBuilder target = this.getBuilder();
            SettingsMessage defaultMessage = SettingsMessage.DEFAULT;
            MessageBuilder2 nameBuilder = new MessageBuilder2();
            int index = table.findIndex(fieldName.name);
            // Bit 1 marks the name index and bit 2 the descriptor index; buildPartial needs both
            // set.
            nameBuilder.presenceBits |= 1;
            nameBuilder.firstInt = index;
            index = table.findIndex(fieldName.descriptor);
            nameBuilder.presenceBits |= 2;
            nameBuilder.secondInt = index;
            SettingsMessage message = nameBuilder.buildPartial();
            // An uninitialised message throws instead of being stored.
            if (!message.isInitialized()) {
                throw new com.google.android.gms.internal.measurement.y8_2();
            }

            target.nameSignature = message;
            // Bit 1 marks the name part.
            target.presenceBits |= 1;
        }

        SignatureSerializer serializer = this.serializer;
        if (firstMember != null) {
            PropertySignatureBuilder target = this.getBuilder();
            target.firstMethodSignature = SignatureSerializer.serialize(serializer, firstMember, table);
            // Presence bits used here: 1 name, 2 getter, 4 first method, 8 second method, 16
            // setter.
            target.presenceBits |= 4;
        }

        if (secondMember != null) {
            PropertySignatureBuilder target = this.getBuilder();
            target.secondMethodSignature = SignatureSerializer.serialize(serializer, secondMember, table);
            target.presenceBits |= 8;
        }
    }

    @Override
    public final void visitGetter(MemberSignature ctx) {
        // A null getter adds nothing and does not create the builder.
        if (ctx == null) {
            return;
        }

        PropertySignatureBuilder target = this.getBuilder();
        target.getterSignature = SignatureSerializer.serialize(this.serializer, ctx, this.stringTable);
        target.presenceBits |= 2;
    }

    @Override
    public final void finish() {
        int currentFlags = this.flags;
        Integer defaultFlags = (Integer) ClientConfig.defaultInstance.getExtension(ExtensionDefinitions.fifthExtension);
        ExtensionWriter out = this.writer;
        // Flags are only written when they differ from the default
        if (defaultFlags == null || currentFlags != defaultFlags.intValue()) {
            out.setExtension(ExtensionDefinitions.fifthExtension, Integer.valueOf(this.flags));
        }

        // The builder exists only if some part was visited, so the signature extension is written
        // only then.
        if (this.builder != null) {
            ExtensionKey key = ExtensionDefinitions.fourthExtension;
            PropertySignatureMessage signature = this.getBuilder().buildPartial();
            if (!signature.isInitialized()) {
                throw new com.google.android.gms.internal.measurement.y8_2();
            }

            out.setExtension(key, signature);
        }
    }

    /**
     * Creates the builder on first use; the builder's existence is what tells finish that a
     * signature was recorded.
     */
    public final PropertySignatureBuilder getBuilder() {
        PropertySignatureBuilder current = this.builder;
        if (current == null) {
            PropertySignatureMessage defaultMessage = PropertySignatureMessage.DEFAULT;
            current = new PropertySignatureBuilder();
            this.builder = current;
        }

        return current;
    }

    @Override
    public final void visitSetter(MemberSignature ctx) {
        // A null setter adds nothing and does not create the builder.
        if (ctx == null) {
            return;
        }

        PropertySignatureBuilder target = this.getBuilder();
        target.setterSignature = SignatureSerializer.serialize(this.serializer, ctx, this.stringTable);
        target.presenceBits |= 16;
    }
}
