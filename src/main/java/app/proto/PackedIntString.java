package app.proto;

import app.proto2.Internal;
import app.proto2.IntArrayList;
import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.m0_2;
import app.proto2.n0_2;
import app.proto2.x1_2;

/** Read by PackedIntStringParser. */
public final class PackedIntString extends e0_2 {
    public static final PackedIntString DEFAULT_INSTANCE = new PackedIntString();
    public static final PackedIntStringParser PARSER = new PackedIntStringParser();

    public Internal.IntList values = IntArrayList.emptyList();
    public n0_2 strings = m0_2.x;
    public x1_2 unknownFields = x1_2.w;

    public PackedIntString() {
    }

    public PackedIntString(Builder builder) {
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
    public PackedIntString j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<PackedIntString> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<PackedIntString> {
        public Builder() {
            super(new PackedIntString());
        }

        public Builder mergeFrom(PackedIntString other) {
            merge(other);
            return this;
        }

        @Override
        public PackedIntString t() {
            return new PackedIntString(this);
        }
    }
}
