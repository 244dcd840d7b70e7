package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by LongIntMessageParser. */
public final class ModuleSpec extends e0_2 {
    public static final ModuleSpec DEFAULT_INSTANCE = new ModuleSpec();
    public static final LongIntMessageParser PARSER = new LongIntMessageParser();

    public long longValue;
    public boolean intValue;
    public LongString longString;
    public x1_2 unknownFields = x1_2.w;

    public ModuleSpec() {
    }

    public ModuleSpec(Builder builder) {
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
    public ModuleSpec j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<ModuleSpec> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<ModuleSpec> {
        public Builder() {
            super(new ModuleSpec());
        }

        public Builder mergeFrom(ModuleSpec other) {
            merge(other);
            return this;
        }

        @Override
        public ModuleSpec t() {
            return new ModuleSpec(this);
        }
    }
}
