package app.core;

/** The Kotlin metadata Class message as the JVM extensions see it (see KeptFieldsMessage). */
public final class ClassMessage extends KeptFieldsMessage {
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new ClassMessage(input, registry);
        }
    };
    public static final ClassMessage DEFAULT_INSTANCE = new ClassMessage();

    public ClassMessage() {
    }

    public ClassMessage(Builder builder) {
        super(builder);
    }

    public ClassMessage(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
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

    /** Builder of ClassMessage. */
    public static final class Builder extends KeptFieldsMessage.Builder {
        @Override
        public final MessageBase getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final MessageBuilderBase mergeFrom(MessageBase message) {
            return mergeFrom((ClassMessage) message);
        }

        @Override
        public final Object clone() {
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public final ClassMessage buildPartial() {
            return new ClassMessage(this);
        }

        @Override
        protected final ClassMessage parse(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new ClassMessage(input, registry);
        }
    }
}
