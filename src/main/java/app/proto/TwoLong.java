package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by TwoLongParser. */
public final class TwoLong extends e0_2 {
    public static final TwoLong DEFAULT_INSTANCE = new TwoLong();
    public static final TwoLongParser PARSER = new TwoLongParser();

    public boolean intValue;
    public long longValue;
    public x1_2 unknownFields = x1_2.w;

    public TwoLong() {
    }

    public TwoLong(Builder builder) {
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
    public TwoLong j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<TwoLong> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<TwoLong> {
        public Builder() {
            super(new TwoLong());
        }

        public Builder mergeFrom(TwoLong other) {
            merge(other);
            return this;
        }

        @Override
        public TwoLong t() {
            return new TwoLong(this);
        }
    }
}
