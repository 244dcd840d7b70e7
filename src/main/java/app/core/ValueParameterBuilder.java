package app.core;

/** Builder of ValueParameterMessage; presence bits as in the message. */
public final class ValueParameterBuilder extends ExtendableBuilder {
    public int bitField;
    public int flags;
    public int name;
    public TypeMessage type = TypeMessage.DEFAULT_INSTANCE;
    public int typeId;
    public TypeMessage varargElementType = TypeMessage.DEFAULT_INSTANCE;
    public int varargElementTypeId;

    @Override
    public final MessageBase getDefaultInstanceForType() {
        return ValueParameterMessage.DEFAULT_INSTANCE;
    }

    /** Takes the fields set in the message; a type already set here is merged with the incoming one. */
    public final ValueParameterBuilder mergeFrom(ValueParameterMessage message) {
        if (message == ValueParameterMessage.DEFAULT_INSTANCE) {
            return this;
        }
        if ((message.bitField & 1) == 1) {
            this.bitField |= 1;
            this.flags = message.flags;
        }
        if ((message.bitField & 2) == 2) {
            this.bitField |= 2;
            this.name = message.name;
        }
        if ((message.bitField & 4) == 4) {
            this.type = TypeMessage.merge((this.bitField & 4) == 4 ? this.type : null, message.type);
            this.bitField |= 4;
        }
        if ((message.bitField & 8) == 8) {
            this.bitField |= 8;
            this.typeId = message.typeId;
        }
        if ((message.bitField & 16) == 16) {
            this.varargElementType = TypeMessage.merge((this.bitField & 16) == 16 ? this.varargElementType : null, message.varargElementType);
            this.bitField |= 16;
        }
        if ((message.bitField & 32) == 32) {
            this.bitField |= 32;
            this.varargElementTypeId = message.varargElementTypeId;
        }
        this.mergeExtensions(message);
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ValueParameterMessage parsed = null;
        try {
            parsed = new ValueParameterMessage(input, registry);
        } catch (ParseFailure e) {
            parsed = (ValueParameterMessage) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageBase message) {
        return mergeFrom((ValueParameterMessage) message);
    }

    @Override
    public final Object clone() {
        return new ValueParameterBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final ValueParameterMessage build() {
        ValueParameterMessage message = buildPartial();
        if (!message.isInitialized()) {
            throw new com.google.android.gms.internal.measurement.y8_2();
        }
        return message;
    }

    public final ValueParameterMessage buildPartial() {
        ValueParameterMessage message = new ValueParameterMessage(this);
        message.bitField = this.bitField;
        message.flags = this.flags;
        message.name = this.name;
        message.type = this.type;
        message.typeId = this.typeId;
        message.varargElementType = this.varargElementType;
        message.varargElementTypeId = this.varargElementTypeId;
        return message;
    }
}
