package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by BytesFieldParser. */
public final class BytesField extends e0_2 {
    public static final BytesField DEFAULT_INSTANCE = new BytesField();
    public static final BytesFieldParser PARSER = new BytesFieldParser();

    public String value = "";
    public x1_2 unknownFields = x1_2.w;

    public BytesField() {
    }

    public BytesField(Builder builder) {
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
    public BytesField j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<BytesField> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<BytesField> {
        public Builder() {
            super(new BytesField());
        }

        public Builder mergeFrom(BytesField other) {
            merge(other);
            return this;
        }

        @Override
        public BytesField t() {
            return new BytesField(this);
        }
    }
}
