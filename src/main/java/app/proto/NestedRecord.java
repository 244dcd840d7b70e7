package app.proto;

import java.util.Collections;
import java.util.List;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.m0_2;
import app.proto2.n0_2;
import app.proto2.x1_2;

/** Read by NestedRecordParser. */
public final class NestedRecord extends e0_2 {
    public static final NestedRecord DEFAULT_INSTANCE = new NestedRecord();
    public static final NestedRecordParser PARSER = new NestedRecordParser();

    public boolean firstInt;
    public List<StringPairRecord> records = Collections.emptyList();
    public boolean secondInt;
    public n0_2 strings = m0_2.x;
    public x1_2 unknownFields = x1_2.w;

    public NestedRecord() {
    }

    public NestedRecord(Builder builder) {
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
    public NestedRecord j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<NestedRecord> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<NestedRecord> {
        public Builder() {
            super(new NestedRecord());
        }

        public Builder mergeFrom(NestedRecord other) {
            merge(other);
            return this;
        }

        @Override
        public NestedRecord t() {
            return new NestedRecord(this);
        }
    }
}
