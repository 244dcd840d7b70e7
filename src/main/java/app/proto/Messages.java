package app.proto;

import java.util.Collections;
import java.util.List;

import app.proto2.Internal;
import app.proto2.LongArrayList;
import app.proto2.UnknownFieldsParser;
import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.m0_2;
import app.proto2.n0_2;
import app.proto2.x1_2;

/** Messages the app/proto parsers build. */
public class Messages {
    protected Messages() {
    }

    /** Read by ContainerParser. */
    public static final class ContainerMessage extends e0_2 {
        public static final ContainerMessage DEFAULT_INSTANCE = new ContainerMessage();
        public static final ContainerParser PARSER = new ContainerParser();

        public Messages.VersionMessage version;
        public int enabled;
        public List<Messages.ItemMessage> items = Collections.emptyList();
        public Envelope.ConfigMessage config;
        public x1_2 unknownFields = x1_2.w;

        public ContainerMessage() {
        }

        public ContainerMessage(Builder builder) {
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
        public ContainerMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ContainerMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ContainerMessage> {
            public Builder() {
                super(new ContainerMessage());
            }

            public Builder mergeFrom(ContainerMessage other) {
                merge(other);
                return this;
            }

            @Override
            public ContainerMessage t() {
                return new ContainerMessage(this);
            }
        }
    }

    /** Read by VersionParser. */
    public static final class VersionMessage extends e0_2 {
        public static final VersionMessage DEFAULT_INSTANCE = new VersionMessage();
        public static final VersionParser PARSER = new VersionParser();

        public boolean major;
        public boolean minor;
        public boolean patch;
        public x1_2 unknownFields = x1_2.w;

        public VersionMessage() {
        }

        public VersionMessage(Builder builder) {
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
        public VersionMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<VersionMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<VersionMessage> {
            public Builder() {
                super(new VersionMessage());
            }

            public Builder mergeFrom(VersionMessage other) {
                merge(other);
                return this;
            }

            @Override
            public VersionMessage t() {
                return new VersionMessage(this);
            }
        }
    }

    /** Read by CountParser. */
    public static final class Count extends e0_2 {
        public static final Count DEFAULT_INSTANCE = new Count();
        public static final CountParser PARSER = new CountParser();

        public int thirdNumber;
        public int secondNumber;
        public int firstNumber;
        public int bitField0;

        public Count() {
        }

        public Count(Builder builder) {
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
        public Count j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Count> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Count> {
            public Builder() {
                super(new Count());
            }

            public Builder mergeFrom(Count other) {
                merge(other);
                return this;
            }

            @Override
            public Count t() {
                return new Count(this);
            }
        }
    }

    /** Read by EmptyMessageParser. */
    public static final class EmptyMessage extends e0_2 {
        public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
        public static final EmptyMessageParser PARSER = new EmptyMessageParser();


        public EmptyMessage() {
        }

        public EmptyMessage(Builder builder) {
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
        public EmptyMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<EmptyMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<EmptyMessage> {
            public Builder() {
                super(new EmptyMessage());
            }

            public Builder mergeFrom(EmptyMessage other) {
                merge(other);
                return this;
            }

            @Override
            public EmptyMessage t() {
                return new EmptyMessage(this);
            }
        }
    }

    /** Read by FieldParser. */
    public static final class Field extends e0_2 {
        public static final Field DEFAULT_INSTANCE = new Field();
        public static final FieldParser PARSER = new FieldParser();

        public String text = "";
        public long number;

        public Field() {
        }

        public Field(Builder builder) {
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
        public Field j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Field> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Field> {
            public Builder() {
                super(new Field());
            }

            public Builder mergeFrom(Field other) {
                merge(other);
                return this;
            }

            @Override
            public Field t() {
                return new Field(this);
            }
        }
    }

    /** Read by HeaderParser. */
    public static final class Header extends e0_2 {
        public static final Header DEFAULT_INSTANCE = new Header();
        public static final HeaderParser PARSER = new HeaderParser();

        public List<Messages.ContainerMessage> containerMessages = Collections.emptyList();
        public MetaMessages.Info info;
        public List<Messages.MessageWithList> messagesWithList = Collections.emptyList();
        public String text = "";
        public Messages.Label label;
        public Messages.PackedLongs packedLongs;
        public List<Messages.Field> fields = Collections.emptyList();
        public List<Messages.Name> names = Collections.emptyList();

        public Header() {
        }

        public Header(Builder builder) {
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
        public Header j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Header> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Header> {
            public Builder() {
                super(new Header());
            }

            public Builder mergeFrom(Header other) {
                merge(other);
                return this;
            }

            @Override
            public Header t() {
                return new Header(this);
            }
        }
    }

    /** Read by LabelParser. */
    public static final class Label extends e0_2 {
        public static final Label DEFAULT_INSTANCE = new Label();
        public static final LabelParser PARSER = new LabelParser();

        public String text = "";
        public boolean number;

        public Label() {
        }

        public Label(Builder builder) {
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
        public Label j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Label> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Label> {
            public Builder() {
                super(new Label());
            }

            public Builder mergeFrom(Label other) {
                merge(other);
                return this;
            }

            @Override
            public Label t() {
                return new Label(this);
            }
        }
    }

    /** Read by PackedLongParser. */
    public static final class PackedLongs extends e0_2 {
        public static final PackedLongs DEFAULT_INSTANCE = new PackedLongs();
        public static final PackedLongParser PARSER = new PackedLongParser();

        public Internal.LongList values = LongArrayList.emptyList();
        public String text = "";

        public PackedLongs() {
        }

        public PackedLongs(Builder builder) {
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
        public PackedLongs j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<PackedLongs> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<PackedLongs> {
            public Builder() {
                super(new PackedLongs());
            }

            public Builder mergeFrom(PackedLongs other) {
                merge(other);
                return this;
            }

            @Override
            public PackedLongs t() {
                return new PackedLongs(this);
            }
        }
    }

    /** Read by ItemListParser. */
    public static final class ItemList extends e0_2 {
        public static final ItemList DEFAULT_INSTANCE = new ItemList();
        public static final ItemListParser PARSER = new ItemListParser();

        public List<ItemProtos.Item> items = Collections.emptyList();

        public ItemList() {
        }

        public ItemList(Builder builder) {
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
        public ItemList j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ItemList> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ItemList> {
            public Builder() {
                super(new ItemList());
            }

            public Builder mergeFrom(ItemList other) {
                merge(other);
                return this;
            }

            @Override
            public ItemList t() {
                return new ItemList(this);
            }
        }
    }

    /** Read by KeyValueParser. */
    public static final class KeyValue extends e0_2 {
        public static final KeyValue DEFAULT_INSTANCE = new KeyValue();
        public static final KeyValueParser PARSER = new KeyValueParser();

        public boolean value;
        public String key = "";

        public KeyValue() {
        }

        public KeyValue(Builder builder) {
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
        public KeyValue j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<KeyValue> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<KeyValue> {
            public Builder() {
                super(new KeyValue());
            }

            public Builder mergeFrom(KeyValue other) {
                merge(other);
                return this;
            }

            @Override
            public KeyValue t() {
                return new KeyValue(this);
            }
        }
    }

    /** Read by MessageWithListParser. */
    public static final class MessageWithList extends e0_2 {
        public static final MessageWithList DEFAULT_INSTANCE = new MessageWithList();
        public static final MessageWithListParser PARSER = new MessageWithListParser();

        public Messages.ScalarFields scalars;
        public List<Messages.OneofChoice> choices = Collections.emptyList();

        public MessageWithList() {
        }

        public MessageWithList(Builder builder) {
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
        public MessageWithList j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<MessageWithList> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<MessageWithList> {
            public Builder() {
                super(new MessageWithList());
            }

            public Builder mergeFrom(MessageWithList other) {
                merge(other);
                return this;
            }

            @Override
            public MessageWithList t() {
                return new MessageWithList(this);
            }
        }
    }

    /** Read by ScalarFieldsParser. */
    public static final class ScalarFields extends e0_2 {
        public static final ScalarFields DEFAULT_INSTANCE = new ScalarFields();
        public static final ScalarFieldsParser PARSER = new ScalarFieldsParser();

        public String text = "";
        public boolean flag;
        public Messages.ScalarDetail detail;
        public long number;

        public ScalarFields() {
        }

        public ScalarFields(Builder builder) {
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
        public ScalarFields j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ScalarFields> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ScalarFields> {
            public Builder() {
                super(new ScalarFields());
            }

            public Builder mergeFrom(ScalarFields other) {
                merge(other);
                return this;
            }

            @Override
            public ScalarFields t() {
                return new ScalarFields(this);
            }
        }
    }

    /** Read by NameParser. */
    public static final class Name extends e0_2 {
        public static final Name DEFAULT_INSTANCE = new Name();
        public static final NameParser PARSER = new NameParser();

        public String text = "";

        public Name() {
        }

        public Name(Builder builder) {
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
        public Name j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Name> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Name> {
            public Builder() {
                super(new Name());
            }

            public Builder mergeFrom(Name other) {
                merge(other);
                return this;
            }

            @Override
            public Name t() {
                return new Name(this);
            }
        }
    }

    /** Read by NestedListParser. */
    public static final class ItemMessage extends e0_2 {
        public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();
        public static final NestedListParser PARSER = new NestedListParser();

        public Messages.ItemHeader header;
        public List<Messages.OneofChoice> choices = Collections.emptyList();

        public ItemMessage() {
        }

        public ItemMessage(Builder builder) {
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
        public ItemMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ItemMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ItemMessage> {
            public Builder() {
                super(new ItemMessage());
            }

            public Builder mergeFrom(ItemMessage other) {
                merge(other);
                return this;
            }

            @Override
            public ItemMessage t() {
                return new ItemMessage(this);
            }
        }
    }

    /** No parser of its own here: every field is kept as an unknown field. */
    public static final class ItemHeader extends e0_2 {
        public static final ItemHeader DEFAULT_INSTANCE = new ItemHeader();
        public static final UnknownFieldsParser PARSER = new UnknownFieldsParser(ItemHeader::new);


        public ItemHeader() {
        }

        public ItemHeader(Builder builder) {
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
        public ItemHeader j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ItemHeader> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ItemHeader> {
            public Builder() {
                super(new ItemHeader());
            }

            public Builder mergeFrom(ItemHeader other) {
                merge(other);
                return this;
            }

            @Override
            public ItemHeader t() {
                return new ItemHeader(this);
            }
        }
    }

    /** Read by OneofChoiceParser. */
    public static final class OneofChoice extends e0_2 {
        public static final OneofChoice DEFAULT_INSTANCE = new OneofChoice();
        public static final OneofChoiceParser PARSER = new OneofChoiceParser();

        public Envelope.ModuleManifest moduleManifest;
        public String label = "";
        public int valueCase;
        public Object value;
        public Messages.ChoiceMetadata metadata;

        public OneofChoice() {
        }

        public OneofChoice(Builder builder) {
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
        public OneofChoice j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<OneofChoice> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<OneofChoice> {
            public Builder() {
                super(new OneofChoice());
            }

            public Builder mergeFrom(OneofChoice other) {
                merge(other);
                return this;
            }

            @Override
            public OneofChoice t() {
                return new OneofChoice(this);
            }
        }
    }

    /** No parser of its own here: every field is kept as an unknown field. */
    public static final class ChoiceValue extends e0_2 {
        public static final ChoiceValue DEFAULT_INSTANCE = new ChoiceValue();
        public static final UnknownFieldsParser PARSER = new UnknownFieldsParser(ChoiceValue::new);


        public ChoiceValue() {
        }

        public ChoiceValue(Builder builder) {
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
        public ChoiceValue j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ChoiceValue> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ChoiceValue> {
            public Builder() {
                super(new ChoiceValue());
            }

            public Builder mergeFrom(ChoiceValue other) {
                merge(other);
                return this;
            }

            @Override
            public ChoiceValue t() {
                return new ChoiceValue(this);
            }
        }
    }

    /** Read by StringListParser. */
    public static final class StringListMessage extends e0_2 {
        public static final StringListMessage DEFAULT_INSTANCE = new StringListMessage();
        public static final StringListParser PARSER = new StringListParser();

        public n0_2 strings = m0_2.x;
        public x1_2 unknownFields = x1_2.w;

        public StringListMessage() {
        }

        public StringListMessage(Builder builder) {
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
        public StringListMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<StringListMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<StringListMessage> {
            public Builder() {
                super(new StringListMessage());
            }

            public Builder mergeFrom(StringListMessage other) {
                merge(other);
                return this;
            }

            @Override
            public StringListMessage t() {
                return new StringListMessage(this);
            }
        }
    }

    /** Read by StringSetParser. */
    public static final class StringSetMessage extends e0_2 {
        public static final StringSetMessage DEFAULT_INSTANCE = new StringSetMessage();
        public static final StringSetParser PARSER = new StringSetParser();

        public n0_2 strings = m0_2.x;
        public x1_2 unknownFields = x1_2.w;

        public StringSetMessage() {
        }

        public StringSetMessage(Builder builder) {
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
        public StringSetMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<StringSetMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<StringSetMessage> {
            public Builder() {
                super(new StringSetMessage());
            }

            public Builder mergeFrom(StringSetMessage other) {
                merge(other);
                return this;
            }

            @Override
            public StringSetMessage t() {
                return new StringSetMessage(this);
            }
        }
    }

    /** No parser of its own here: every field is kept as an unknown field. */
    public static final class ChoiceMetadata extends e0_2 {
        public static final ChoiceMetadata DEFAULT_INSTANCE = new ChoiceMetadata();
        public static final UnknownFieldsParser PARSER = new UnknownFieldsParser(ChoiceMetadata::new);


        public ChoiceMetadata() {
        }

        public ChoiceMetadata(Builder builder) {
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
        public ChoiceMetadata j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ChoiceMetadata> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ChoiceMetadata> {
            public Builder() {
                super(new ChoiceMetadata());
            }

            public Builder mergeFrom(ChoiceMetadata other) {
                merge(other);
                return this;
            }

            @Override
            public ChoiceMetadata t() {
                return new ChoiceMetadata(this);
            }
        }
    }

    /** Read by OptionParser. */
    public static final class Option extends e0_2 {
        public static final Option DEFAULT_INSTANCE = new Option();
        public static final OptionParser PARSER = new OptionParser();

        public int number;
        public String text = "";
        public Messages.Count count;
        public int bitField0;

        public Option() {
        }

        public Option(Builder builder) {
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
        public Option j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Option> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Option> {
            public Builder() {
                super(new Option());
            }

            public Builder mergeFrom(Option other) {
                merge(other);
                return this;
            }

            @Override
            public Option t() {
                return new Option(this);
            }
        }
    }

    /** Read by RangeParser. */
    public static final class Range extends e0_2 {
        public static final Range DEFAULT_INSTANCE = new Range();
        public static final RangeParser PARSER = new RangeParser();

        public int secondNumber;
        public int firstNumber;
        public String text = "";

        public Range() {
        }

        public Range(Builder builder) {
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
        public Range j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Range> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Range> {
            public Builder() {
                super(new Range());
            }

            public Builder mergeFrom(Range other) {
                merge(other);
                return this;
            }

            @Override
            public Range t() {
                return new Range(this);
            }
        }
    }

    /** Read by RecordParser. */
    public static final class Record extends e0_2 {
        public static final Record DEFAULT_INSTANCE = new Record();
        public static final RecordParser PARSER = new RecordParser();

        public EntryMessages.Entry entry;
        public long thirdNumber;
        public long fourthNumber;
        public List<Messages.Range> ranges = Collections.emptyList();
        public Messages.Option option;
        public n0_2 strings = m0_2.x;
        public boolean secondNumber;
        public boolean firstNumber;
        public String text = "";
        public int bitField0;

        public Record() {
        }

        public Record(Builder builder) {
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
        public Record j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Record> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Record> {
            public Builder() {
                super(new Record());
            }

            public Builder mergeFrom(Record other) {
                merge(other);
                return this;
            }

            @Override
            public Record t() {
                return new Record(this);
            }
        }
    }

    /** No parser of its own here: every field is kept as an unknown field. */
    public static final class ScalarDetail extends e0_2 {
        public static final ScalarDetail DEFAULT_INSTANCE = new ScalarDetail();
        public static final UnknownFieldsParser PARSER = new UnknownFieldsParser(ScalarDetail::new);


        public ScalarDetail() {
        }

        public ScalarDetail(Builder builder) {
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
        public ScalarDetail j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ScalarDetail> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ScalarDetail> {
            public Builder() {
                super(new ScalarDetail());
            }

            public Builder mergeFrom(ScalarDetail other) {
                merge(other);
                return this;
            }

            @Override
            public ScalarDetail t() {
                return new ScalarDetail(this);
            }
        }
    }

    /** Read by SizeParser. */
    public static final class Size extends e0_2 {
        public static final Size DEFAULT_INSTANCE = new Size();
        public static final SizeParser PARSER = new SizeParser();

        public boolean number;

        public Size() {
        }

        public Size(Builder builder) {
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
        public Size j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Size> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Size> {
            public Builder() {
                super(new Size());
            }

            public Builder mergeFrom(Size other) {
                merge(other);
                return this;
            }

            @Override
            public Size t() {
                return new Size(this);
            }
        }
    }

    /** Read by TimestampParser. */
    public static final class Timestamp extends e0_2 {
        public static final Timestamp DEFAULT_INSTANCE = new Timestamp();
        public static final TimestampParser PARSER = new TimestampParser();

        public long thirdNumber;
        public boolean secondNumber;
        public boolean firstNumber;

        public Timestamp() {
        }

        public Timestamp(Builder builder) {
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
        public Timestamp j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Timestamp> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Timestamp> {
            public Builder() {
                super(new Timestamp());
            }

            public Builder mergeFrom(Timestamp other) {
                merge(other);
                return this;
            }

            @Override
            public Timestamp t() {
                return new Timestamp(this);
            }
        }
    }

    /** How a module is delivered. */
    public enum DeliveryType {
        INSTALL_TIME,
        ON_DEMAND,
        FAST_FOLLOW
    }

    /** A list of modules. */
    public static final class ModuleList {
        public List modules = Collections.emptyList();
    }

    /** The content message a module holds. */
    public abstract static class ContentProto {
    }
}
