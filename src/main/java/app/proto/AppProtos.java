package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Messages the app/proto parsers build. */
public class AppProtos {
    protected AppProtos() {
    }

    /** Read by FeatureEntryParser. */
    public static final class FeatureEntry extends e0_2 {
        public static final FeatureEntry DEFAULT_INSTANCE = new FeatureEntry();
        public static final FeatureEntryParser PARSER = new FeatureEntryParser();

        public Envelope.SplitMessage split;
        public String name = "";
        public x1_2 unknownFields = x1_2.w;

        public FeatureEntry() {
        }

        public FeatureEntry(Builder builder) {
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
        public FeatureEntry j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<FeatureEntry> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<FeatureEntry> {
            public Builder() {
                super(new FeatureEntry());
            }

            public Builder mergeFrom(FeatureEntry other) {
                merge(other);
                return this;
            }

            @Override
            public FeatureEntry t() {
                return new FeatureEntry(this);
            }
        }
    }

    /** Read by NamedMessageParser. */
    public static final class NamedMessage extends e0_2 {
        public static final NamedMessage DEFAULT_INSTANCE = new NamedMessage();
        public static final NamedMessageParser PARSER = new NamedMessageParser();

        public Envelope.ApkMessage apk;
        public String name = "";
        public x1_2 unknownFields = x1_2.w;

        public NamedMessage() {
        }

        public NamedMessage(Builder builder) {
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
        public NamedMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<NamedMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<NamedMessage> {
            public Builder() {
                super(new NamedMessage());
            }

            public Builder mergeFrom(NamedMessage other) {
                merge(other);
                return this;
            }

            @Override
            public NamedMessage t() {
                return new NamedMessage(this);
            }
        }
    }

    /** Read by NamedStringParser. */
    public static final class NamedStringMessage extends e0_2 {
        public static final NamedStringMessage DEFAULT_INSTANCE = new NamedStringMessage();
        public static final NamedStringParser PARSER = new NamedStringParser();

        public String value = "";
        public Envelope.ArtifactMessage artifact;
        public String name = "";
        public x1_2 unknownFields = x1_2.w;

        public NamedStringMessage() {
        }

        public NamedStringMessage(Builder builder) {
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
        public NamedStringMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<NamedStringMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<NamedStringMessage> {
            public Builder() {
                super(new NamedStringMessage());
            }

            public Builder mergeFrom(NamedStringMessage other) {
                merge(other);
                return this;
            }

            @Override
            public NamedStringMessage t() {
                return new NamedStringMessage(this);
            }
        }
    }
}
