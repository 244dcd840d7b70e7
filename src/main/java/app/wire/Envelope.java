package app.wire;

import app.proto2.UnknownFieldsParser;
import app.proto2.e0_2;
import app.proto2.e1_2;

/** The bundle messages the app/proto parsers build (bundletool's config and targeting protos); Protos is another name of it. */
public class Envelope {
    protected Envelope() {
    }

    /** No parser of its own here: every field is kept as an unknown field. */
    public static final class EnvelopeEntry extends e0_2 {
        public static final EnvelopeEntry DEFAULT_INSTANCE = new EnvelopeEntry();
        public static final UnknownFieldsParser PARSER = new UnknownFieldsParser(EnvelopeEntry::new);


        public EnvelopeEntry() {
        }

        public EnvelopeEntry(EnvelopeEntryBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public EnvelopeEntryBuilder b() {
            EnvelopeEntryBuilder builder = new EnvelopeEntryBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public EnvelopeEntryBuilder toBuilder() {
            return b();
        }

        public static EnvelopeEntryBuilder newBuilder() {
            return new EnvelopeEntryBuilder();
        }

        @Override
        public EnvelopeEntry j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<EnvelopeEntry> z() {
            return PARSER;
        }

        public static final class EnvelopeEntryBuilder extends e0_2.Fields<EnvelopeEntry> {
            public EnvelopeEntryBuilder() {
                super(new EnvelopeEntry());
            }

            public EnvelopeEntryBuilder mergeFrom(EnvelopeEntry other) {
                merge(other);
                return this;
            }

            @Override
            public EnvelopeEntry t() {
                return new EnvelopeEntry(this);
            }
        }
    }
}
