package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by StringPairRecordParser. */
public final class StringPairRecord extends e0_2 {
    public static final StringPairRecord DEFAULT_INSTANCE = new StringPairRecord();
    public static final StringPairRecordParser PARSER = new StringPairRecordParser();

    public String first = "";
    public String second = "";
    public x1_2 unknownFields = x1_2.w;

    public StringPairRecord() {
    }

    public StringPairRecord(Builder builder) {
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
    public StringPairRecord j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<StringPairRecord> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<StringPairRecord> {
        public Builder() {
            super(new StringPairRecord());
        }

        public Builder mergeFrom(StringPairRecord other) {
            merge(other);
            return this;
        }

        @Override
        public StringPairRecord t() {
            return new StringPairRecord(this);
        }
    }
}
