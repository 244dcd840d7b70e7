package app.proto;

import app.proto2.UnknownFieldsParser;
import app.proto2.e0_2;
import app.proto2.e1_2;

/** Messages the app/proto parsers build. */
public class EntryMessages {
    protected EntryMessages() {
    }

    /** No parser of its own here: every field is kept as an unknown field. */
    public static final class Entry extends e0_2 {
        public static final Entry DEFAULT_INSTANCE = new Entry();
        public static final UnknownFieldsParser PARSER = new UnknownFieldsParser(Entry::new);


        public Entry() {
        }

        public Entry(Builder builder) {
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
        public Entry j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Entry> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Entry> {
            public Builder() {
                super(new Entry());
            }

            public Builder mergeFrom(Entry other) {
                merge(other);
                return this;
            }

            @Override
            public Entry t() {
                return new Entry(this);
            }
        }
    }
}
