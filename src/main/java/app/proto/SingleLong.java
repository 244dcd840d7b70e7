package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by SingleLongParser. */
public final class SingleLong extends e0_2 {
    public static final SingleLong DEFAULT_INSTANCE = new SingleLong();
    public static final SingleLongParser PARSER = new SingleLongParser();

    public boolean value;
    public x1_2 unknownFields = x1_2.w;

    public SingleLong() {
    }

    public SingleLong(Builder builder) {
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
    public SingleLong j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<SingleLong> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<SingleLong> {
        public Builder() {
            super(new SingleLong());
        }

        public Builder mergeFrom(SingleLong other) {
            merge(other);
            return this;
        }

        @Override
        public SingleLong t() {
            return new SingleLong(this);
        }
    }
}
