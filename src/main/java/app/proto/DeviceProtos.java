package app.proto;

import java.util.Collections;
import java.util.List;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Messages the app/proto parsers build. */
public class DeviceProtos {
    protected DeviceProtos() {
    }

    /** Read by DeviceSpecParser. */
    public static final class DeviceSpecMessage extends e0_2 {
        public static final DeviceSpecMessage DEFAULT_INSTANCE = new DeviceSpecMessage();
        public static final DeviceSpecParser PARSER = new DeviceSpecParser();

        public int minSdk;
        public int maxSdk;
        public String locale = "";
        public int screenDensity;
        public int variant;
        public String name = "";
        public x1_2 unknownFields = x1_2.w;

        public DeviceSpecMessage() {
        }

        public DeviceSpecMessage(Builder builder) {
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
        public DeviceSpecMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<DeviceSpecMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<DeviceSpecMessage> {
            public Builder() {
                super(new DeviceSpecMessage());
            }

            public Builder mergeFrom(DeviceSpecMessage other) {
                merge(other);
                return this;
            }

            @Override
            public DeviceSpecMessage t() {
                return new DeviceSpecMessage(this);
            }
        }
    }

    /** Read by HolderMessageParser. */
    public static final class HolderMessage extends e0_2 {
        public static final HolderMessage DEFAULT_INSTANCE = new HolderMessage();
        public static final HolderMessageParser PARSER = new HolderMessageParser();

        public DeviceProtos.ListMessage list;
        public x1_2 unknownFields = x1_2.w;

        public HolderMessage() {
        }

        public HolderMessage(Builder builder) {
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
        public HolderMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<HolderMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<HolderMessage> {
            public Builder() {
                super(new HolderMessage());
            }

            public Builder mergeFrom(HolderMessage other) {
                merge(other);
                return this;
            }

            @Override
            public HolderMessage t() {
                return new HolderMessage(this);
            }
        }
    }

    /** Read by ListMessageParser. */
    public static final class ListMessage extends e0_2 {
        public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
        public static final ListMessageParser PARSER = new ListMessageParser();

        public List<DeviceProtos.StringPairMessage> pairs = Collections.emptyList();
        public String title = "";
        public x1_2 unknownFields = x1_2.w;
        public int bitField0;

        public ListMessage() {
        }

        public ListMessage(Builder builder) {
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
        public ListMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ListMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ListMessage> {
            public Builder() {
                super(new ListMessage());
            }

            public Builder mergeFrom(ListMessage other) {
                merge(other);
                return this;
            }

            @Override
            public ListMessage t() {
                return new ListMessage(this);
            }
        }
    }

    /** Read by IntFieldsParser. */
    public static final class IntFieldsMessage extends e0_2 {
        public static final IntFieldsMessage DEFAULT_INSTANCE = new IntFieldsMessage();
        public static final IntFieldsParser PARSER = new IntFieldsParser();

        public int third;
        public int second;
        public int first;
        public String name = "";
        public x1_2 unknownFields = x1_2.w;

        public IntFieldsMessage() {
        }

        public IntFieldsMessage(Builder builder) {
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
        public IntFieldsMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<IntFieldsMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<IntFieldsMessage> {
            public Builder() {
                super(new IntFieldsMessage());
            }

            public Builder mergeFrom(IntFieldsMessage other) {
                merge(other);
                return this;
            }

            @Override
            public IntFieldsMessage t() {
                return new IntFieldsMessage(this);
            }
        }
    }

    /** Read by StringPairParser. */
    public static final class StringPairMessage extends e0_2 {
        public static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
        public static final StringPairParser PARSER = new StringPairParser();

        public String key = "";
        public String value = "";
        public x1_2 unknownFields = x1_2.w;

        public StringPairMessage() {
        }

        public StringPairMessage(Builder builder) {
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
        public StringPairMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<StringPairMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<StringPairMessage> {
            public Builder() {
                super(new StringPairMessage());
            }

            public Builder mergeFrom(StringPairMessage other) {
                merge(other);
                return this;
            }

            @Override
            public StringPairMessage t() {
                return new StringPairMessage(this);
            }
        }
    }
}
