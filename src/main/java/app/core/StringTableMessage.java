package app.core;

/**
 * The JVM string table read ahead of a Kotlin metadata message; its fields are kept whole (nothing
 * in the build reads them), so it is written back byte for byte.
 */
public final class StringTableMessage extends KeptFieldsMessage {
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new StringTableMessage(input, registry);
        }
    };
    public static final StringTableMessage DEFAULT_INSTANCE = new StringTableMessage();

    public StringTableMessage() {
    }

    public StringTableMessage(Builder builder) {
        super(builder);
    }

    public StringTableMessage(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        super(input, registry);
    }

    @Override
    public final MessageBase getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return new Builder();
    }

    /** Builder of StringTableMessage. */
    public static final class Builder extends KeptFieldsMessage.Builder {
        @Override
        public final MessageBase getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final MessageBuilderBase mergeFrom(MessageBase message) {
            return mergeFrom((StringTableMessage) message);
        }

        @Override
        public final Object clone() {
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public final StringTableMessage buildPartial() {
            return new StringTableMessage(this);
        }

        @Override
        protected final StringTableMessage parse(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new StringTableMessage(input, registry);
        }
    }
}
