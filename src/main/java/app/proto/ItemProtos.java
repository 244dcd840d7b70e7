package app.proto;

import app.proto2.UnknownFieldsParser;
import app.proto2.e0_2;
import app.proto2.e1_2;

/** Messages the app/proto parsers build. */
public class ItemProtos {
    protected ItemProtos() {
    }

    /** No parser of its own here: every field is kept as an unknown field. */
    public static final class Item extends e0_2 {
        public static final Item DEFAULT_INSTANCE = new Item();
        public static final UnknownFieldsParser PARSER = new UnknownFieldsParser(Item::new);


        public Item() {
        }

        public Item(Builder builder) {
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
        public Item j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Item> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Item> {
            public Builder() {
                super(new Item());
            }

            public Builder mergeFrom(Item other) {
                merge(other);
                return this;
            }

            @Override
            public Item t() {
                return new Item(this);
            }
        }
    }
}
