package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by StringFieldParser. */
public final class StringField extends e0_2 {
    public static final StringField DEFAULT_INSTANCE = new StringField();
    public static final StringFieldParser PARSER = new StringFieldParser();

    public String value = "";
    public x1_2 unknownFields = x1_2.w;

    public StringField() {
    }

    public StringField(Builder builder) {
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
    public StringField j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<StringField> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<StringField> {
        public Builder() {
            super(new StringField());
        }

        public Builder mergeFrom(StringField other) {
            merge(other);
            return this;
        }

        @Override
        public StringField t() {
            return new StringField(this);
        }
    }
}
