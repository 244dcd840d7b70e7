package app.proto;

import app.proto2.UnknownFieldsParser;
import app.proto2.e0_2;
import app.proto2.e1_2;

/** Messages the app/proto parsers build. */
public class MetaMessages {
    protected MetaMessages() {
    }

    /** No parser of its own here: every field is kept as an unknown field. */
    public static final class Info extends e0_2 {
        public static final Info DEFAULT_INSTANCE = new Info();
        public static final UnknownFieldsParser PARSER = new UnknownFieldsParser(Info::new);


        public Info() {
        }

        public Info(Builder builder) {
            super(builder);
            fromBuilder(builder);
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
        public Info j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Info> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Info> {
            public Builder() {
                super(new Info());
            }

            public Builder mergeFrom(Info other) {
                merge(other);
                return this;
            }

            @Override
            public Info t() {
                return new Info(this);
            }
        }
    }
}
