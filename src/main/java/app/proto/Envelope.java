package app.proto;

import java.util.Collections;
import java.util.List;

import app.proto2.UnknownFieldsParser;
import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.f0_2;
import app.proto2.m0_2;
import app.proto2.n0_2;
import app.proto2.x1_2;

/** The bundle messages the app/proto parsers build (bundletool's config and targeting protos); Protos is another name of it. */
public class Envelope {
    protected Envelope() {
    }

    /** Read by MultiFieldMessageParser. */
    public static final class ConfigMessage extends e0_2 {
        public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
        public static final MultiFieldMessageParser PARSER = new MultiFieldMessageParser();

        public Envelope.Attachment attachment;
        public Envelope.PairList pairList;
        public Envelope.Meta meta;
        public Envelope.Detail detail;
        public Envelope.Payload payload;
        public Envelope.Options options;

        public ConfigMessage() {
        }

        public ConfigMessage(Builder builder) {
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

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public ConfigMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ConfigMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ConfigMessage> {
            public Builder() {
                super(new ConfigMessage());
            }

            public Builder mergeFrom(ConfigMessage other) {
                merge(other);
                return this;
            }

            @Override
            public ConfigMessage t() {
                return new ConfigMessage(this);
            }
        }
    }

    /** Read by EntryListParser. */
    public static final class Footer extends e0_2 {
        public static final Footer DEFAULT_INSTANCE = new Footer();
        public static final EntryListParser PARSER = new EntryListParser();

        public List<Envelope.IntValue> values = Collections.emptyList();
        public x1_2 unknownFields = x1_2.w;

        public Footer() {
        }

        public Footer(FooterBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        @Override
        public x1_2 k() {
            return x1_2.merge(x, unknownFields);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public FooterBuilder b() {
            FooterBuilder builder = new FooterBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public FooterBuilder toBuilder() {
            return b();
        }

        public static FooterBuilder newBuilder() {
            return new FooterBuilder();
        }

        @Override
        public Footer j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Footer> z() {
            return PARSER;
        }

        public static final class FooterBuilder extends e0_2.Fields<Footer> {
            public FooterBuilder() {
                super(new Footer());
            }

            public FooterBuilder mergeFrom(Footer other) {
                merge(other);
                return this;
            }

            @Override
            public Footer t() {
                return new Footer(this);
            }
        }
    }

    /** Read by TripleMessageParser. */
    public static final class SplitMessage extends e0_2 {
        public static final SplitMessage DEFAULT_INSTANCE = new SplitMessage();
        public static final TripleMessageParser PARSER = new TripleMessageParser();

        public Envelope.Scalar scalar;
        public Envelope.IntValueMessage intValueMessage;
        public Envelope.IntValue intValue;
        public x1_2 unknownFields = x1_2.w;

        public SplitMessage() {
        }

        public SplitMessage(Builder builder) {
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
        public SplitMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<SplitMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<SplitMessage> {
            public Builder() {
                super(new SplitMessage());
            }

            public Builder mergeFrom(SplitMessage other) {
                merge(other);
                return this;
            }

            @Override
            public SplitMessage t() {
                return new SplitMessage(this);
            }
        }
    }

    /** Read by FieldPairListParser. */
    public static final class Header extends e0_2 {
        public static final Header DEFAULT_INSTANCE = new Header();
        public static final FieldPairListParser PARSER = new FieldPairListParser();

        public List<app.proto2.f0_2> fields = Collections.emptyList();
        public List<app.proto2.f0_2> extraFields = Collections.emptyList();
        public x1_2 unknownFields = x1_2.w;

        public Header() {
        }

        public Header(HeaderBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        @Override
        public x1_2 k() {
            return x1_2.merge(x, unknownFields);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public HeaderBuilder b() {
            HeaderBuilder builder = new HeaderBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public HeaderBuilder toBuilder() {
            return b();
        }

        public static HeaderBuilder newBuilder() {
            return new HeaderBuilder();
        }

        @Override
        public Header j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Header> z() {
            return PARSER;
        }

        public static final class HeaderBuilder extends e0_2.Fields<Header> {
            public HeaderBuilder() {
                super(new Header());
            }

            public HeaderBuilder mergeFrom(Header other) {
                merge(other);
                return this;
            }

            @Override
            public Header t() {
                return new Header(this);
            }
        }
    }

    /** Read by GroupMessageParser. */
    public static final class ApkMessage extends e0_2 {
        public static final ApkMessage DEFAULT_INSTANCE = new ApkMessage();
        public static final GroupMessageParser PARSER = new GroupMessageParser();

        public Envelope.PairList pairs;
        public Envelope.Payload payload;
        public Envelope.Body body;
        public Envelope.Header header;
        public Envelope.StringList strings;
        public x1_2 unknownFields = x1_2.w;

        public ApkMessage() {
        }

        public ApkMessage(Builder builder) {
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
        public ApkMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ApkMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ApkMessage> {
            public Builder() {
                super(new ApkMessage());
            }

            public Builder mergeFrom(ApkMessage other) {
                merge(other);
                return this;
            }

            @Override
            public ApkMessage t() {
                return new ApkMessage(this);
            }
        }
    }

    /** Read by PairListParser. */
    public static final class PairList extends e0_2 {
        public static final PairList DEFAULT_INSTANCE = new PairList();
        public static final PairListParser PARSER = new PairListParser();

        public List<Envelope.Scalar> items = Collections.emptyList();
        public List<Envelope.Scalar> extras = Collections.emptyList();
        public x1_2 unknownFields = x1_2.w;

        public PairList() {
        }

        public PairList(Builder builder) {
            super(builder);
            fromBuilder(builder);
        }

        @Override
        public x1_2 k() {
            return x1_2.merge(x, unknownFields);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public PairListBuilder b() {
            PairListBuilder builder = new PairListBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public PairListBuilder toBuilder() {
            return b();
        }

        public static PairListBuilder newBuilder() {
            return new PairListBuilder();
        }

        @Override
        public PairList j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<PairList> z() {
            return PARSER;
        }

        public static class Builder extends e0_2.Fields<PairList> {
            public Builder() {
                super(new PairList());
            }

            public Builder mergeFrom(PairList other) {
                merge(other);
                return this;
            }

            @Override
            public PairList t() {
                return new PairList(this);
            }
        }

        /** Another name of Builder. */
        public static final class PairListBuilder extends Builder {
        }
    }

    /** Read by TwoListMessageParser. */
    public static final class Payload extends e0_2 {
        public static final Payload DEFAULT_INSTANCE = new Payload();
        public static final TwoListMessageParser PARSER = new TwoListMessageParser();

        public List<Envelope.IntValueMessage> firstValues = Collections.emptyList();
        public List<Envelope.IntValueMessage> secondValues = Collections.emptyList();

        public Payload() {
        }

        public Payload(Builder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public PayloadBuilder b() {
            PayloadBuilder builder = new PayloadBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public PayloadBuilder toBuilder() {
            return b();
        }

        public static PayloadBuilder newBuilder() {
            return new PayloadBuilder();
        }

        @Override
        public Payload j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Payload> z() {
            return PARSER;
        }

        public static class Builder extends e0_2.Fields<Payload> {
            public Builder() {
                super(new Payload());
            }

            public Builder mergeFrom(Payload other) {
                merge(other);
                return this;
            }

            @Override
            public Payload t() {
                return new Payload(this);
            }
        }

        /** Another name of Builder. */
        public static final class PayloadBuilder extends Builder {
        }
    }

    /** Read by BodyParser. */
    public static final class Body extends e0_2 {
        public static final Body DEFAULT_INSTANCE = new Body();
        public static final BodyParser PARSER = new BodyParser();

        public n0_2 strings = m0_2.x;
        public n0_2 tags = m0_2.x;
        public x1_2 unknownFields = x1_2.w;

        public Body() {
        }

        public Body(BodyBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        @Override
        public x1_2 k() {
            return x1_2.merge(x, unknownFields);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public BodyBuilder b() {
            BodyBuilder builder = new BodyBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public BodyBuilder toBuilder() {
            return b();
        }

        public static BodyBuilder newBuilder() {
            return new BodyBuilder();
        }

        @Override
        public Body j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Body> z() {
            return PARSER;
        }

        public static final class BodyBuilder extends e0_2.Fields<Body> {
            public BodyBuilder() {
                super(new Body());
            }

            public BodyBuilder mergeFrom(Body other) {
                merge(other);
                return this;
            }

            @Override
            public Body t() {
                return new Body(this);
            }
        }
    }

    /** Read by StringListPairParser. */
    public static final class StringList extends e0_2 {
        public static final StringList DEFAULT_INSTANCE = new StringList();
        public static final StringListPairParser PARSER = new StringListPairParser();

        public n0_2 items = m0_2.x;
        public n0_2 extras = m0_2.x;
        public x1_2 unknownFields = x1_2.w;

        public StringList() {
        }

        public StringList(StringListBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        @Override
        public x1_2 k() {
            return x1_2.merge(x, unknownFields);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public StringListBuilder b() {
            StringListBuilder builder = new StringListBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public StringListBuilder toBuilder() {
            return b();
        }

        public static StringListBuilder newBuilder() {
            return new StringListBuilder();
        }

        @Override
        public StringList j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<StringList> z() {
            return PARSER;
        }

        public static final class StringListBuilder extends e0_2.Fields<StringList> {
            public StringListBuilder() {
                super(new StringList());
            }

            public StringListBuilder mergeFrom(StringList other) {
                merge(other);
                return this;
            }

            @Override
            public StringList t() {
                return new StringList(this);
            }
        }
    }

    /** Read by HolderParser. */
    public static final class ArtifactMessage extends e0_2 {
        public static final ArtifactMessage DEFAULT_INSTANCE = new ArtifactMessage();
        public static final HolderParser PARSER = new HolderParser();

        public Envelope.Detail detail;
        public x1_2 unknownFields = x1_2.w;

        public ArtifactMessage() {
        }

        public ArtifactMessage(Builder builder) {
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
        public ArtifactMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ArtifactMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ArtifactMessage> {
            public Builder() {
                super(new ArtifactMessage());
            }

            public Builder mergeFrom(ArtifactMessage other) {
                merge(other);
                return this;
            }

            @Override
            public ArtifactMessage t() {
                return new ArtifactMessage(this);
            }
        }
    }

    /** Read by MessagePairListParser. */
    public static final class Detail extends e0_2 {
        public static final Detail DEFAULT_INSTANCE = new Detail();
        public static final MessagePairListParser PARSER = new MessagePairListParser();

        public List<Envelope.RepeatedEntry> entries = Collections.emptyList();
        public List<Envelope.RepeatedEntry> moreEntries = Collections.emptyList();
        public x1_2 unknownFields = x1_2.w;

        public Detail() {
        }

        public Detail(Builder builder) {
            super(builder);
            fromBuilder(builder);
        }

        @Override
        public x1_2 k() {
            return x1_2.merge(x, unknownFields);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public DetailBuilder b() {
            DetailBuilder builder = new DetailBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public DetailBuilder toBuilder() {
            return b();
        }

        public static DetailBuilder newBuilder() {
            return new DetailBuilder();
        }

        @Override
        public Detail j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Detail> z() {
            return PARSER;
        }

        public static class Builder extends e0_2.Fields<Detail> {
            public Builder() {
                super(new Detail());
            }

            public Builder mergeFrom(Detail other) {
                merge(other);
                return this;
            }

            @Override
            public Detail t() {
                return new Detail(this);
            }
        }

        /** Another name of Builder. */
        public static final class DetailBuilder extends Builder {
        }
    }

    /** Read by IntValueMessageParser. */
    public static final class IntValueMessage extends e0_2 {
        public static final IntValueMessage DEFAULT_INSTANCE = new IntValueMessage();
        public static final IntValueMessageParser PARSER = new IntValueMessageParser();

        public long value;

        public long getValue() {
            return value;
        }

        public IntValueMessage() {
        }

        public IntValueMessage(Builder builder) {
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
        public IntValueMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<IntValueMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<IntValueMessage> {
            public Builder() {
                super(new IntValueMessage());
            }

            public Builder mergeFrom(IntValueMessage other) {
                merge(other);
                return this;
            }

            @Override
            public IntValueMessage t() {
                return new IntValueMessage(this);
            }
        }
    }

    /** Read by IntValueParser. */
    public static final class IntValue extends e0_2 {
        public static final IntValue DEFAULT_INSTANCE = new IntValue();
        public static final IntValueParser PARSER = new IntValueParser();

        public long value;
        public x1_2 unknownFields = x1_2.w;

        public IntValue() {
        }

        public IntValue(Builder builder) {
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
        public IntValue j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<IntValue> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<IntValue> {
            public Builder() {
                super(new IntValue());
            }

            public Builder mergeFrom(IntValue other) {
                merge(other);
                return this;
            }

            @Override
            public IntValue t() {
                return new IntValue(this);
            }
        }
    }

    /** Read by LongValueParser. */
    public static final class LongValue extends e0_2 {
        public static final LongValue DEFAULT_INSTANCE = new LongValue();
        public static final LongValueParser PARSER = new LongValueParser();

        public boolean value;
        public x1_2 unknownFields = x1_2.w;

        public LongValue() {
        }

        public LongValue(Builder builder) {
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
        public LongValue j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<LongValue> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<LongValue> {
            public Builder() {
                super(new LongValue());
            }

            public Builder mergeFrom(LongValue other) {
                merge(other);
                return this;
            }

            @Override
            public LongValue t() {
                return new LongValue(this);
            }
        }
    }

    /** Read by MixedMessageParser. */
    public static final class MixedMessage extends e0_2 {
        public static final MixedMessage DEFAULT_INSTANCE = new MixedMessage();
        public static final MixedMessageParser PARSER = new MixedMessageParser();

        public Envelope.Attachment attachment;
        public List<Envelope.Wrapper> wrappers = Collections.emptyList();
        public Envelope.StringAndIntMessage stringAndInt;
        public Envelope.StringBag stringBag;
        public x1_2 unknownFields = x1_2.w;

        public MixedMessage() {
        }

        public MixedMessage(Builder builder) {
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
        public MixedMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<MixedMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<MixedMessage> {
            public Builder() {
                super(new MixedMessage());
            }

            public Builder mergeFrom(MixedMessage other) {
                merge(other);
                return this;
            }

            @Override
            public MixedMessage t() {
                return new MixedMessage(this);
            }
        }
    }

    /** Read by RepeatedMessageParser. */
    public static final class Attachment extends e0_2 {
        public static final Attachment DEFAULT_INSTANCE = new Attachment();
        public static final RepeatedMessageParser PARSER = new RepeatedMessageParser();

        public List<Envelope.SingleMessage> firstMessages = Collections.emptyList();
        public List<Envelope.SingleMessage> secondMessages = Collections.emptyList();

        public Attachment() {
        }

        public Attachment(Builder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public AttachmentBuilder b() {
            AttachmentBuilder builder = new AttachmentBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public AttachmentBuilder toBuilder() {
            return b();
        }

        public static AttachmentBuilder newBuilder() {
            return new AttachmentBuilder();
        }

        @Override
        public Attachment j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Attachment> z() {
            return PARSER;
        }

        public static class Builder extends e0_2.Fields<Attachment> {
            public Builder() {
                super(new Attachment());
            }

            public Builder mergeFrom(Attachment other) {
                merge(other);
                return this;
            }

            @Override
            public Attachment t() {
                return new Attachment(this);
            }
        }

        /** Another name of Builder. */
        public static final class AttachmentBuilder extends Builder {
        }
    }

    /** Read by StringAndIntParser. */
    public static final class StringAndIntMessage extends e0_2 {
        public static final StringAndIntMessage DEFAULT_INSTANCE = new StringAndIntMessage();
        public static final StringAndIntParser PARSER = new StringAndIntParser();

        public n0_2 strings = m0_2.x;
        public boolean number;

        public StringAndIntMessage() {
        }

        public StringAndIntMessage(Builder builder) {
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
        public StringAndIntMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<StringAndIntMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<StringAndIntMessage> {
            public Builder() {
                super(new StringAndIntMessage());
            }

            public Builder mergeFrom(StringAndIntMessage other) {
                merge(other);
                return this;
            }

            @Override
            public StringAndIntMessage t() {
                return new StringAndIntMessage(this);
            }
        }
    }

    /** Read by StringBagParser. */
    public static final class StringBag extends e0_2 {
        public static final StringBag DEFAULT_INSTANCE = new StringBag();
        public static final StringBagParser PARSER = new StringBagParser();

        public n0_2 values = m0_2.x;
        public x1_2 unknownFields = x1_2.w;

        public StringBag() {
        }

        public StringBag(Builder builder) {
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
        public StringBag j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<StringBag> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<StringBag> {
            public Builder() {
                super(new StringBag());
            }

            public Builder mergeFrom(StringBag other) {
                merge(other);
                return this;
            }

            @Override
            public StringBag t() {
                return new StringBag(this);
            }
        }
    }

    /** Read by OneofListParser. */
    public static final class Meta extends e0_2 {
        public static final Meta DEFAULT_INSTANCE = new Meta();
        public static final OneofListParser PARSER = new OneofListParser();

        public List<Envelope.OneofValue> items = Collections.emptyList();
        public List<Envelope.OneofValue> moreItems = Collections.emptyList();
        public x1_2 unknownFields = x1_2.w;

        public Meta() {
        }

        public Meta(Builder builder) {
            super(builder);
            fromBuilder(builder);
        }

        @Override
        public x1_2 k() {
            return x1_2.merge(x, unknownFields);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public MetaBuilder b() {
            MetaBuilder builder = new MetaBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public MetaBuilder toBuilder() {
            return b();
        }

        public static MetaBuilder newBuilder() {
            return new MetaBuilder();
        }

        @Override
        public Meta j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Meta> z() {
            return PARSER;
        }

        public static class Builder extends e0_2.Fields<Meta> {
            public Builder() {
                super(new Meta());
            }

            public Builder mergeFrom(Meta other) {
                merge(other);
                return this;
            }

            @Override
            public Meta t() {
                return new Meta(this);
            }
        }

        /** Another name of Builder. */
        public static final class MetaBuilder extends Builder {
        }
    }

    /** No parser of its own here: every field is kept as an unknown field. */
    public static final class Options extends e0_2 {
        public static final Options DEFAULT_INSTANCE = new Options();
        public static final UnknownFieldsParser PARSER = new UnknownFieldsParser(Options::new);


        public Options() {
        }

        public Options(Builder builder) {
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
        public Options j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Options> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Options> {
            public Builder() {
                super(new Options());
            }

            public Builder mergeFrom(Options other) {
                merge(other);
                return this;
            }

            @Override
            public Options t() {
                return new Options(this);
            }
        }
    }

    /** Read by NamedValueParser. */
    public static final class NamedValue extends e0_2 {
        public static final NamedValue DEFAULT_INSTANCE = new NamedValue();
        public static final NamedValueParser PARSER = new NamedValueParser();

        public String name = "";
        public int number;
        public x1_2 unknownFields = x1_2.w;

        public NamedValue() {
        }

        public NamedValue(NamedValueBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        @Override
        public x1_2 k() {
            return x1_2.merge(x, unknownFields);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public NamedValueBuilder b() {
            NamedValueBuilder builder = new NamedValueBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public NamedValueBuilder toBuilder() {
            return b();
        }

        public static NamedValueBuilder newBuilder() {
            return new NamedValueBuilder();
        }

        @Override
        public NamedValue j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<NamedValue> z() {
            return PARSER;
        }

        public static final class NamedValueBuilder extends e0_2.Fields<NamedValue> {
            public NamedValueBuilder() {
                super(new NamedValue());
            }

            public NamedValueBuilder mergeFrom(NamedValue other) {
                merge(other);
                return this;
            }

            @Override
            public NamedValue t() {
                return new NamedValue(this);
            }
        }
    }

    /** Read by OneofValueParser. */
    public static final class OneofValue extends e0_2 {
        public static final OneofValue DEFAULT_INSTANCE = new OneofValue();
        public static final OneofValueParser PARSER = new OneofValueParser();

        public int valueCase;
        public int value;
        public x1_2 unknownFields = x1_2.w;

        public OneofValue() {
        }

        public OneofValue(Builder builder) {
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
        public OneofValue j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<OneofValue> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<OneofValue> {
            public Builder() {
                super(new OneofValue());
            }

            public Builder mergeFrom(OneofValue other) {
                merge(other);
                return this;
            }

            @Override
            public OneofValue t() {
                return new OneofValue(this);
            }
        }
    }

    /** Read by RepeatedEntryParser. */
    public static final class RepeatedEntry extends e0_2 {
        public static final RepeatedEntry DEFAULT_INSTANCE = new RepeatedEntry();
        public static final RepeatedEntryParser PARSER = new RepeatedEntryParser();

        public List<Envelope.Scalar> scalars = Collections.emptyList();
        public x1_2 unknownFields = x1_2.w;

        public RepeatedEntry() {
        }

        public RepeatedEntry(Builder builder) {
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
        public RepeatedEntry j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<RepeatedEntry> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<RepeatedEntry> {
            public Builder() {
                super(new RepeatedEntry());
            }

            public Builder mergeFrom(RepeatedEntry other) {
                merge(other);
                return this;
            }

            @Override
            public RepeatedEntry t() {
                return new RepeatedEntry(this);
            }
        }
    }

    /** Read by RootMessageParser. */
    public static final class ModuleManifest extends e0_2 {
        public static final ModuleManifest DEFAULT_INSTANCE = new ModuleManifest();
        public static final RootMessageParser PARSER = new RootMessageParser();

        public Envelope.PairList pairs;
        public Envelope.Body body;
        public Envelope.Meta meta;
        public Envelope.Attachment attachment;
        public Envelope.Payload payload;
        public Envelope.Detail detail;
        public Envelope.Footer footer;
        public Envelope.Header header;
        public Envelope.StringList strings;
        public x1_2 unknownFields = x1_2.w;

        public ModuleManifest() {
        }

        public ModuleManifest(Builder builder) {
            super(builder);
            fromBuilder(builder);
        }

        @Override
        public x1_2 k() {
            return x1_2.merge(x, unknownFields);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public ModuleManifestBuilder b() {
            ModuleManifestBuilder builder = new ModuleManifestBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public ModuleManifestBuilder toBuilder() {
            return b();
        }

        public static ModuleManifestBuilder newBuilder() {
            return new ModuleManifestBuilder();
        }

        @Override
        public ModuleManifest j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ModuleManifest> z() {
            return PARSER;
        }

        public static class Builder extends e0_2.Fields<ModuleManifest> {
            public Builder() {
                super(new ModuleManifest());
            }

            public Builder mergeFrom(ModuleManifest other) {
                merge(other);
                return this;
            }

            @Override
            public ModuleManifest t() {
                return new ModuleManifest(this);
            }
        }
    }

    /** The builder ModuleManifest.b() gives, under the name the parsers use. */
    public static final class ModuleManifestBuilder extends ModuleManifest.Builder {
    }

    /** An OpenGL ES feature of a manifest, read through getValue(). */
    public abstract static class GlEsFeature {
        public abstract Object getValue();
    }

    /** Read by ScalarMessageParser. */
    public static final class Scalar extends e0_2 {
        public static final Scalar DEFAULT_INSTANCE = new Scalar();
        public static final ScalarMessageParser PARSER = new ScalarMessageParser();

        public long value;
        public x1_2 unknownFields = x1_2.w;

        public long getValue() {
            return value;
        }

        public Scalar() {
        }

        public Scalar(Builder builder) {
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
        public Scalar j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Scalar> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Scalar> {
            public Builder() {
                super(new Scalar());
            }

            public Builder mergeFrom(Scalar other) {
                merge(other);
                return this;
            }

            @Override
            public Scalar t() {
                return new Scalar(this);
            }
        }
    }

    /** Read by SingleMessageParser. */
    public static final class SingleMessage extends e0_2 {
        public static final SingleMessage DEFAULT_INSTANCE = new SingleMessage();
        public static final SingleMessageParser PARSER = new SingleMessageParser();

        public app.proto2.f0_2 value;

        public SingleMessage() {
        }

        public SingleMessage(Builder builder) {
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
        public SingleMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<SingleMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<SingleMessage> {
            public Builder() {
                super(new SingleMessage());
            }

            public Builder mergeFrom(SingleMessage other) {
                merge(other);
                return this;
            }

            @Override
            public SingleMessage t() {
                return new SingleMessage(this);
            }
        }
    }

    /** Read by WrapperParser. */
    public static final class Wrapper extends e0_2 {
        public static final Wrapper DEFAULT_INSTANCE = new Wrapper();
        public static final WrapperParser PARSER = new WrapperParser();

        public Envelope.NamedValue feature;
        public x1_2 unknownFields = x1_2.w;

        public Wrapper() {
        }

        public Wrapper(Builder builder) {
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
        public Wrapper j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Wrapper> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Wrapper> {
            public Builder() {
                super(new Wrapper());
            }

            public Builder mergeFrom(Wrapper other) {
                merge(other);
                return this;
            }

            @Override
            public Wrapper t() {
                return new Wrapper(this);
            }
        }
    }
}
