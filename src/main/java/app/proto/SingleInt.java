package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by SingleIntParser. */
public final class SingleInt extends e0_2 {
    public static final SingleInt DEFAULT_INSTANCE = new SingleInt();
    public static final SingleIntParser PARSER = new SingleIntParser();

    public boolean value;
    public x1_2 unknownFields = x1_2.w;

    public SingleInt() {
    }

    public SingleInt(Builder builder) {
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
    public SingleInt j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<SingleInt> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<SingleInt> {
        public Builder() {
            super(new SingleInt());
        }

        public Builder mergeFrom(SingleInt other) {
            merge(other);
            return this;
        }

        @Override
        public SingleInt t() {
            return new SingleInt(this);
        }
    }
}
