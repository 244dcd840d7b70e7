package app.core;

/** The Kotlin metadata Package message as the JVM extensions see it (see KeptFieldsMessage). */
public final class PackageMessage extends KeptFieldsMessage {
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new PackageMessage(input, registry);
        }
    };
    public static final PackageMessage DEFAULT_INSTANCE = new PackageMessage();

    public PackageMessage() {
    }

    public PackageMessage(Builder builder) {
        super(builder);
    }

    public PackageMessage(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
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

    /** Builder of PackageMessage. */
    public static final class Builder extends KeptFieldsMessage.Builder {
        @Override
        public final MessageBase getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final MessageBuilderBase mergeFrom(MessageBase message) {
            return mergeFrom((PackageMessage) message);
        }

        @Override
        public final Object clone() {
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public final PackageMessage buildPartial() {
            return new PackageMessage(this);
        }

        @Override
        protected final PackageMessage parse(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
            return new PackageMessage(input, registry);
        }
    }
}
