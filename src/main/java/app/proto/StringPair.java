package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by StringPairFieldsParser. */
public final class StringPair extends e0_2 {
    public static final StringPair DEFAULT_INSTANCE = new StringPair();
    public static final StringPairFieldsParser PARSER = new StringPairFieldsParser();

    public String first = "";
    public String second = "";
    public x1_2 unknownFields = x1_2.w;

    public StringPair() {
    }

    public StringPair(Builder builder) {
        super(builder);
        fromBuilder(builder);
    }

    @Override
    public x1_2 k() {
        return x1_2.merge(x, unknownFields);
    }

    /** toBuilder: a builder holding this message. */
    @Override
    public Builder b() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    public Builder toBuilder() {
        return b();
    }

    @Override
    public StringPair j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<StringPair> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<StringPair> {
        public Builder() {
            super(new StringPair());
        }

        public Builder mergeFrom(StringPair other) {
            merge(other);
            return this;
        }

        @Override
        public StringPair t() {
            return new StringPair(this);
        }
    }
}
