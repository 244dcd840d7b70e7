package app.wire;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ByteString;
import app.proto2.UnknownFieldsParser;
import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.g1_2;
import app.proto2.h1_2;
import app.proto2.x1_2;
import s7.e0_2$a;

/** Messages the app/wire parsers build. */
public class Messages {
    protected Messages() {
    }

    /** Read by BatchParser. */
    public static final class BatchMessage extends e0_2 {
        public static final BatchMessage DEFAULT_INSTANCE = new BatchMessage();
        public static final BatchParser PARSER = new BatchParser();

        public List<Messages.ItemMessage> items = Collections.emptyList();
        public String title = "";
        public String note = "";
        public List<Messages.ResponseMessage> responses = Collections.emptyList();
        public List<Messages.ValueMessage> values = Collections.emptyList();

        public BatchMessage() {
        }

        public BatchMessage(BatchBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public BatchBuilder b() {
            BatchBuilder builder = new BatchBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public BatchBuilder toBuilder() {
            return b();
        }

        public static BatchBuilder newBuilder() {
            return new BatchBuilder();
        }

        @Override
        public BatchMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<BatchMessage> z() {
            return PARSER;
        }

        public static final class BatchBuilder extends e0_2.Fields<BatchMessage> {
            public BatchBuilder() {
                super(new BatchMessage());
            }

            public BatchBuilder mergeFrom(BatchMessage other) {
                merge(other);
                return this;
            }

            @Override
            public BatchMessage t() {
                return new BatchMessage(this);
            }
        }
    }

    /** Read by CountParser. */
    public static final class CountMessage extends e0_2 {
        public static final CountMessage DEFAULT_INSTANCE = new CountMessage();
        public static final CountParser PARSER = new CountParser();

        public int total;
        public int count;
        public int rows;
        public int columns;
        public List<Messages.CountMessage.Cell> cells = Collections.emptyList();

        public CountMessage() {
        }

        public CountMessage(CountBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public CountMessageBuilder b() {
            CountMessageBuilder builder = new CountMessageBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public CountMessageBuilder toBuilder() {
            return b();
        }

        public static CountMessageBuilder newBuilder() {
            return new CountMessageBuilder();
        }

        @Override
        public CountMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<CountMessage> z() {
            return PARSER;
        }

        public static class CountBuilder extends e0_2.Fields<CountMessage> {
            public CountBuilder() {
                super(new CountMessage());
            }

            public CountBuilder mergeFrom(CountMessage other) {
                merge(other);
                return this;
            }

            @Override
            public CountMessage t() {
                return new CountMessage(this);
            }
        }

        /** Another name of CountBuilder. */
        public static final class CountMessageBuilder extends CountBuilder {
        }

        /** Read by CellParser. */
        public static final class Cell extends e0_2 {
            public static final Cell DEFAULT_INSTANCE = new Cell();
            public static final CellParser PARSER = new CellParser();

            public Messages.Label label;
            public String text = "";
            public Messages.Block block;
            public int row;
            public int column;

            public Cell() {
            }

            public Cell(Builder builder) {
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
            public Cell j() {
                return DEFAULT_INSTANCE;
            }

            @Override
            @SuppressWarnings("unchecked")
            public e1_2<Cell> z() {
                return PARSER;
            }

            public static final class Builder extends e0_2.Fields<Cell> {
                public Builder() {
                    super(new Cell());
                }

                public Builder mergeFrom(Cell other) {
                    merge(other);
                    return this;
                }

                @Override
                public Cell t() {
                    return new Cell(this);
                }
            }
        }
    }

    /** Read by WrapperParser. */
    public static final class Label extends e0_2 {
        public static final Label DEFAULT_INSTANCE = new Label();
        public static final WrapperParser PARSER = new WrapperParser();

        public int id;
        public Messages.Range2 range;

        public Label() {
        }

        public Label(LabelBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public LabelBuilder b() {
            LabelBuilder builder = new LabelBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public LabelBuilder toBuilder() {
            return b();
        }

        public static LabelBuilder newBuilder() {
            return new LabelBuilder();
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

        public static final class LabelBuilder extends e0_2.Fields<Label> {
            public LabelBuilder() {
                super(new Label());
            }

            public LabelBuilder mergeFrom(Label other) {
                merge(other);
                return this;
            }

            @Override
            public Label t() {
                return new Label(this);
            }
        }
    }

    /** Read by BlockParser. */
    public static final class Block extends e0_2 {
        public static final Block DEFAULT_INSTANCE = new Block();
        public static final BlockParser PARSER = new BlockParser();

        public long id;
        public int count;
        public String title = "";
        public boolean enabled;
        public Messages.Link link;
        public int size;
        public boolean active;

        public Block() {
        }

        public Block(BlockBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public BlockBuilder b() {
            BlockBuilder builder = new BlockBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public BlockBuilder toBuilder() {
            return b();
        }

        public static BlockBuilder newBuilder() {
            return new BlockBuilder();
        }

        @Override
        public Block j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Block> z() {
            return PARSER;
        }

        public static final class BlockBuilder extends e0_2.Fields<Block> {
            public BlockBuilder() {
                super(new Block());
            }

            public BlockBuilder mergeFrom(Block other) {
                merge(other);
                return this;
            }

            @Override
            public Block t() {
                return new Block(this);
            }
        }
    }

    /** Read by ChoiceParser. */
    public static final class Choice extends e0_2 {
        public static final Choice DEFAULT_INSTANCE = new Choice();
        public static final ChoiceParser PARSER = new ChoiceParser();

        public int choiceCase;
        public Object choice;

        public Choice() {
        }

        public Choice(ChoiceBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public LinkBuilder b() {
            LinkBuilder builder = new LinkBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public LinkBuilder toBuilder() {
            return b();
        }

        public static LinkBuilder newBuilder() {
            return new LinkBuilder();
        }

        @Override
        public Choice j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Choice> z() {
            return PARSER;
        }

        public static class ChoiceBuilder extends e0_2.Fields<Choice> {
            public ChoiceBuilder() {
                super(new Choice());
            }

            public ChoiceBuilder mergeFrom(Choice other) {
                merge(other);
                return this;
            }

            @Override
            public Choice t() {
                return new Choice(this);
            }
        }

        /** Another name of ChoiceBuilder. */
        public static final class LinkBuilder extends ChoiceBuilder {
        }
    }

    /** Read by TextMessageParser. */
    public static final class TextMessage extends e0_2 {
        public static final TextMessage DEFAULT_INSTANCE = new TextMessage();
        public static final TextMessageParser PARSER = new TextMessageParser();

        public String text = "";

        public TextMessage() {
        }

        public TextMessage(TextMessageBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public TextMessageBuilder b() {
            TextMessageBuilder builder = new TextMessageBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public TextMessageBuilder toBuilder() {
            return b();
        }

        public static TextMessageBuilder newBuilder() {
            return new TextMessageBuilder();
        }

        @Override
        public TextMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<TextMessage> z() {
            return PARSER;
        }

        public static final class TextMessageBuilder extends e0_2.Fields<TextMessage> {
            public TextMessageBuilder() {
                super(new TextMessage());
            }

            public TextMessageBuilder mergeFrom(TextMessage other) {
                merge(other);
                return this;
            }

            @Override
            public TextMessage t() {
                return new TextMessage(this);
            }
        }
    }

    /** Read by StringValueParser. */
    public static final class StringValue extends e0_2 {
        public static final StringValue DEFAULT_INSTANCE = new StringValue();
        public static final StringValueParser PARSER = new StringValueParser();

        public String value = "";

        public StringValue() {
        }

        public StringValue(StringValueBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public StringValueBuilder b() {
            StringValueBuilder builder = new StringValueBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public StringValueBuilder toBuilder() {
            return b();
        }

        public static StringValueBuilder newBuilder() {
            return new StringValueBuilder();
        }

        @Override
        public StringValue j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<StringValue> z() {
            return PARSER;
        }

        public static final class StringValueBuilder extends e0_2.Fields<StringValue> {
            public StringValueBuilder() {
                super(new StringValue());
            }

            public StringValueBuilder mergeFrom(StringValue other) {
                merge(other);
                return this;
            }

            @Override
            public StringValue t() {
                return new StringValue(this);
            }
        }
    }

    /** Read by RepeatedStringParser. */
    public static final class RepeatedStringMessage extends e0_2 {
        public static final RepeatedStringMessage DEFAULT_INSTANCE = new RepeatedStringMessage();
        public static final RepeatedStringParser PARSER = new RepeatedStringParser();

        public String title = "";
        public List<Messages.RepeatedStringMessage.RepeatedItem> items = Collections.emptyList();
        public x1_2 unknownFields = x1_2.w;

        public RepeatedStringMessage() {
        }

        public RepeatedStringMessage(RepeatedStringMessageBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        @Override
        public x1_2 k() {
            return x1_2.merge(x, unknownFields);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public RepeatedStringMessageBuilder b() {
            RepeatedStringMessageBuilder builder = new RepeatedStringMessageBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public RepeatedStringMessageBuilder toBuilder() {
            return b();
        }

        public static RepeatedStringMessageBuilder newBuilder() {
            return new RepeatedStringMessageBuilder();
        }

        @Override
        public RepeatedStringMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<RepeatedStringMessage> z() {
            return PARSER;
        }

        public static final class RepeatedStringMessageBuilder extends e0_2.Fields<RepeatedStringMessage> {
            public RepeatedStringMessageBuilder() {
                super(new RepeatedStringMessage());
            }

            public RepeatedStringMessageBuilder mergeFrom(RepeatedStringMessage other) {
                merge(other);
                return this;
            }

            @Override
            public RepeatedStringMessage t() {
                return new RepeatedStringMessage(this);
            }
        }

        /** Read by RepeatedItemParser. */
        public static final class RepeatedItem extends e0_2 {
            public static final RepeatedItem DEFAULT_INSTANCE = new RepeatedItem();
            public static final RepeatedItemParser PARSER = new RepeatedItemParser();

            public String text = "";
            public int count;
            public int weight;
            public x1_2 unknownFields = x1_2.w;

            public RepeatedItem() {
            }

            public RepeatedItem(Builder builder) {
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
            public RepeatedItem j() {
                return DEFAULT_INSTANCE;
            }

            @Override
            @SuppressWarnings("unchecked")
            public e1_2<RepeatedItem> z() {
                return PARSER;
            }

            public static final class Builder extends e0_2.Fields<RepeatedItem> {
                public Builder() {
                    super(new RepeatedItem());
                }

                public Builder mergeFrom(RepeatedItem other) {
                    merge(other);
                    return this;
                }

                @Override
                public RepeatedItem t() {
                    return new RepeatedItem(this);
                }
            }
        }
    }

    /** Read by NamedValueParser. */
    public static final class NamedValue extends e0_2 {
        public static final NamedValue DEFAULT_INSTANCE = new NamedValue();
        public static final NamedValueParser PARSER = new NamedValueParser();

        public String name = "";
        public long value;

        public NamedValue() {
        }

        public NamedValue(NamedValueBuilder builder) {
            super(builder);
            fromBuilder(builder);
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

    /** Read by EmptyMessageParser. */
    public static final class EmptyMessage extends e0_2 {
        public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
        public static final EmptyMessageParser PARSER = new EmptyMessageParser();


        public EmptyMessage() {
        }

        public EmptyMessage(EmptyMessageBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public EmptyMessageBuilder b() {
            EmptyMessageBuilder builder = new EmptyMessageBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public EmptyMessageBuilder toBuilder() {
            return b();
        }

        public static EmptyMessageBuilder newBuilder() {
            return new EmptyMessageBuilder();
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

        public static final class EmptyMessageBuilder extends e0_2.Fields<EmptyMessage> {
            public EmptyMessageBuilder() {
                super(new EmptyMessage());
            }

            public EmptyMessageBuilder mergeFrom(EmptyMessage other) {
                merge(other);
                return this;
            }

            @Override
            public EmptyMessage t() {
                return new EmptyMessage(this);
            }
        }
    }

    /** Read by VariantParser. */
    public static final class Variant extends e0_2 {
        public static final Variant DEFAULT_INSTANCE = new Variant();
        public static final VariantParser PARSER = new VariantParser();

        public int variantCase;
        public Object variant;

        public Variant() {
        }

        public Variant(VariantBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public VariantBuilder b() {
            VariantBuilder builder = new VariantBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public VariantBuilder toBuilder() {
            return b();
        }

        public static VariantBuilder newBuilder() {
            return new VariantBuilder();
        }

        @Override
        public Variant j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Variant> z() {
            return PARSER;
        }

        public static final class VariantBuilder extends e0_2.Fields<Variant> {
            public VariantBuilder() {
                super(new Variant());
            }

            public VariantBuilder mergeFrom(Variant other) {
                merge(other);
                return this;
            }

            @Override
            public Variant t() {
                return new Variant(this);
            }
        }

        /** Read by VariantAParser. */
        public static final class VariantA extends e0_2 {
            public static final VariantA DEFAULT_INSTANCE = new VariantA();
            public static final VariantAParser PARSER = new VariantAParser();


            public VariantA() {
            }

            public VariantA(VariantABuilder builder) {
                super(builder);
                fromBuilder(builder);
            }

            /** toBuilder: a builder holding this message. */
            @Override
            public VariantABuilder b() {
                VariantABuilder builder = new VariantABuilder();
                builder.mergeFrom(this);
                return builder;
            }

            public VariantABuilder toBuilder() {
                return b();
            }

            public static VariantABuilder newBuilder() {
                return new VariantABuilder();
            }

            @Override
            public VariantA j() {
                return DEFAULT_INSTANCE;
            }

            @Override
            @SuppressWarnings("unchecked")
            public e1_2<VariantA> z() {
                return PARSER;
            }

            public static final class VariantABuilder extends e0_2.Fields<VariantA> {
                public VariantABuilder() {
                    super(new VariantA());
                }

                public VariantABuilder mergeFrom(VariantA other) {
                    merge(other);
                    return this;
                }

                @Override
                public VariantA t() {
                    return new VariantA(this);
                }
            }
        }

        /** Read by VariantBParser. */
        public static final class VariantB extends e0_2 {
            public static final VariantB DEFAULT_INSTANCE = new VariantB();
            public static final VariantBParser PARSER = new VariantBParser();


            public VariantB() {
            }

            public VariantB(VariantBBuilder builder) {
                super(builder);
                fromBuilder(builder);
            }

            /** toBuilder: a builder holding this message. */
            @Override
            public VariantBBuilder b() {
                VariantBBuilder builder = new VariantBBuilder();
                builder.mergeFrom(this);
                return builder;
            }

            public VariantBBuilder toBuilder() {
                return b();
            }

            public static VariantBBuilder newBuilder() {
                return new VariantBBuilder();
            }

            @Override
            public VariantB j() {
                return DEFAULT_INSTANCE;
            }

            @Override
            @SuppressWarnings("unchecked")
            public e1_2<VariantB> z() {
                return PARSER;
            }

            public static final class VariantBBuilder extends e0_2.Fields<VariantB> {
                public VariantBBuilder() {
                    super(new VariantB());
                }

                public VariantBBuilder mergeFrom(VariantB other) {
                    merge(other);
                    return this;
                }

                @Override
                public VariantB t() {
                    return new VariantB(this);
                }
            }
        }
    }

    /** Read by CollectionParser. */
    public static final class Collection2 extends e0_2 {
        public static final Collection2 DEFAULT_INSTANCE = new Collection2();
        public static final CollectionParser PARSER = new CollectionParser();

        public String name = "";
        public Messages.Folder folder;
        public List<Messages.Range> ranges = Collections.emptyList();
        public List<Messages.Element> elements = Collections.emptyList();
        public Messages.Range2 range;

        public Collection2() {
        }

        public Collection2(ListHolderBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public ListHolderBuilder b() {
            ListHolderBuilder builder = new ListHolderBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public ListHolderBuilder toBuilder() {
            return b();
        }

        public static ListHolderBuilder newBuilder() {
            return new ListHolderBuilder();
        }

        @Override
        public Collection2 j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Collection2> z() {
            return PARSER;
        }

        public static final class ListHolderBuilder extends e0_2.Fields<Collection2> {
            public ListHolderBuilder() {
                super(new Collection2());
            }

            public ListHolderBuilder mergeFrom(Collection2 other) {
                merge(other);
                return this;
            }

            @Override
            public Collection2 t() {
                return new Collection2(this);
            }
        }
    }

    /** Read by FolderParser. */
    public static final class Folder extends e0_2 {
        public static final Folder DEFAULT_INSTANCE = new Folder();
        public static final FolderParser PARSER = new FolderParser();

        public String name = "";
        public List<Messages.Folder.FolderItem> items = Collections.emptyList();

        public Folder() {
        }

        public Folder(FolderBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public FolderBuilder b() {
            FolderBuilder builder = new FolderBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public FolderBuilder toBuilder() {
            return b();
        }

        public static FolderBuilder newBuilder() {
            return new FolderBuilder();
        }

        @Override
        public Folder j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Folder> z() {
            return PARSER;
        }

        public static final class FolderBuilder extends e0_2.Fields<Folder> {
            public FolderBuilder() {
                super(new Folder());
            }

            public FolderBuilder mergeFrom(Folder other) {
                merge(other);
                return this;
            }

            @Override
            public Folder t() {
                return new Folder(this);
            }
        }

        /** Read by FolderItemParser. */
        public static final class FolderItem extends e0_2 {
            public static final FolderItem DEFAULT_INSTANCE = new FolderItem();
            public static final FolderItemParser PARSER = new FolderItemParser();

            public String name = "";
            public int start;
            public int end;

            public FolderItem() {
            }

            public FolderItem(Builder builder) {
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
            public FolderItem j() {
                return DEFAULT_INSTANCE;
            }

            @Override
            @SuppressWarnings("unchecked")
            public e1_2<FolderItem> z() {
                return PARSER;
            }

            public static final class Builder extends e0_2.Fields<FolderItem> {
                public Builder() {
                    super(new FolderItem());
                }

                public Builder mergeFrom(FolderItem other) {
                    merge(other);
                    return this;
                }

                @Override
                public FolderItem t() {
                    return new FolderItem(this);
                }
            }
        }
    }

    /** Read by Range2Parser. */
    public static final class Range2 extends e0_2 {
        public static final Range2 DEFAULT_INSTANCE = new Range2();
        public static final Range2Parser PARSER = new Range2Parser();

        public int start;
        public int end;

        public Range2() {
        }

        public Range2(RangeBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public RangeBuilder b() {
            RangeBuilder builder = new RangeBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public RangeBuilder toBuilder() {
            return b();
        }

        public static RangeBuilder newBuilder() {
            return new RangeBuilder();
        }

        @Override
        public Range2 j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Range2> z() {
            return PARSER;
        }

        public static final class RangeBuilder extends e0_2.Fields<Range2> {
            public RangeBuilder() {
                super(new Range2());
            }

            public RangeBuilder mergeFrom(Range2 other) {
                merge(other);
                return this;
            }

            @Override
            public Range2 t() {
                return new Range2(this);
            }
        }
    }

    /** Read by CompositeMessageParser. */
    public static final class CompositeMessage extends e0_2 {
        public static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();
        public static final CompositeMessageParser PARSER = new CompositeMessageParser();

        public Messages.Header header;
        public String name = "";
        public Messages.RangeMessage range;
        public Messages.Attachment attachment;
        public Messages.FlagMessage flag;
        public List<Messages.NestedMessage> nestedMessages = Collections.emptyList();
        public Messages.Container2 container;
        public x1_2 unknownFields = x1_2.w;

        public CompositeMessage() {
        }

        public CompositeMessage(Builder builder) {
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

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public CompositeMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<CompositeMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<CompositeMessage> {
            public Builder() {
                super(new CompositeMessage());
            }

            public Builder mergeFrom(CompositeMessage other) {
                merge(other);
                return this;
            }

            @Override
            public CompositeMessage t() {
                return new CompositeMessage(this);
            }
        }
    }

    /** Read by HeaderParser. */
    public static final class Header extends e0_2 {
        public static final Header DEFAULT_INSTANCE = new Header();
        public static final HeaderParser PARSER = new HeaderParser();

        public int number;

        public Header() {
        }

        public Header(StatusMessageBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public StatusMessageBuilder b() {
            StatusMessageBuilder builder = new StatusMessageBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public StatusMessageBuilder toBuilder() {
            return b();
        }

        public static StatusMessageBuilder newBuilder() {
            return new StatusMessageBuilder();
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

        public static final class StatusMessageBuilder extends e0_2.Fields<Header> {
            public StatusMessageBuilder() {
                super(new Header());
            }

            public StatusMessageBuilder mergeFrom(Header other) {
                merge(other);
                return this;
            }

            @Override
            public Header t() {
                return new Header(this);
            }
        }
    }

    /** Read by RecordParser. */
    public static final class RangeMessage extends e0_2 {
        public static final RangeMessage DEFAULT_INSTANCE = new RangeMessage();
        public static final RecordParser PARSER = new RecordParser();

        public long start;
        public Messages.Label label;
        public String name = "";
        public boolean count;

        public RangeMessage() {
        }

        public RangeMessage(RangeMessageBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public RangeMessageBuilder b() {
            RangeMessageBuilder builder = new RangeMessageBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public RangeMessageBuilder toBuilder() {
            return b();
        }

        public static RangeMessageBuilder newBuilder() {
            return new RangeMessageBuilder();
        }

        @Override
        public RangeMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<RangeMessage> z() {
            return PARSER;
        }

        public static final class RangeMessageBuilder extends e0_2.Fields<RangeMessage> {
            public RangeMessageBuilder() {
                super(new RangeMessage());
            }

            public RangeMessageBuilder mergeFrom(RangeMessage other) {
                merge(other);
                return this;
            }

            @Override
            public RangeMessage t() {
                return new RangeMessage(this);
            }
        }
    }

    /** No parser of its own here: every field is kept as an unknown field. */
    public static final class Attachment extends e0_2 {
        public static final Attachment DEFAULT_INSTANCE = new Attachment();
        public static final UnknownFieldsParser PARSER = new UnknownFieldsParser(Attachment::new);


        public Attachment() {
        }

        public Attachment(AttachmentBuilder builder) {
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

        public static final class AttachmentBuilder extends e0_2.Fields<Attachment> {
            public AttachmentBuilder() {
                super(new Attachment());
            }

            public AttachmentBuilder mergeFrom(Attachment other) {
                merge(other);
                return this;
            }

            @Override
            public Attachment t() {
                return new Attachment(this);
            }
        }
    }

    /** Read by Container2Parser. */
    public static final class Container2 extends e0_2 {
        public static final Container2 DEFAULT_INSTANCE = new Container2();
        public static final Container2Parser PARSER = new Container2Parser();

        public Messages.Label label;
        public int index;

        public Container2() {
        }

        public Container2(OptionMessageBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public OptionMessageBuilder b() {
            OptionMessageBuilder builder = new OptionMessageBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public OptionMessageBuilder toBuilder() {
            return b();
        }

        public static OptionMessageBuilder newBuilder() {
            return new OptionMessageBuilder();
        }

        @Override
        public Container2 j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Container2> z() {
            return PARSER;
        }

        public static final class OptionMessageBuilder extends e0_2.Fields<Container2> {
            public OptionMessageBuilder() {
                super(new Container2());
            }

            public OptionMessageBuilder mergeFrom(Container2 other) {
                merge(other);
                return this;
            }

            @Override
            public Container2 t() {
                return new Container2(this);
            }
        }
    }

    /** Read by ContainerParser. */
    public static final class Container extends e0_2 {
        public static final Container DEFAULT_INSTANCE = new Container();
        public static final ContainerParser PARSER = new ContainerParser();

        public Messages.Label label;
        public String text = "";
        public boolean option;
        public int contentCase;
        public Object content;

        public Container() {
        }

        public Container(ValueMessageBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public ValueMessageBuilder b() {
            ValueMessageBuilder builder = new ValueMessageBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public ValueMessageBuilder toBuilder() {
            return b();
        }

        public static ValueMessageBuilder newBuilder() {
            return new ValueMessageBuilder();
        }

        @Override
        public Container j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Container> z() {
            return PARSER;
        }

        public static final class ValueMessageBuilder extends e0_2.Fields<Container> {
            public ValueMessageBuilder() {
                super(new Container());
            }

            public ValueMessageBuilder mergeFrom(Container other) {
                merge(other);
                return this;
            }

            @Override
            public Container t() {
                return new Container(this);
            }
        }
    }

    /** Read by OneofMessageParser. */
    public static final class OneofMessage extends e0_2 {
        public static final OneofMessage DEFAULT_INSTANCE = new OneofMessage();
        public static final OneofMessageParser PARSER = new OneofMessageParser();

        public int valueCase;
        public Object value;
        public x1_2 unknownFields = x1_2.w;

        public OneofMessage() {
        }

        public OneofMessage(OneofMessageBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        @Override
        public x1_2 k() {
            return x1_2.merge(x, unknownFields);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public OneofMessageBuilder b() {
            OneofMessageBuilder builder = new OneofMessageBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public OneofMessageBuilder toBuilder() {
            return b();
        }

        public static OneofMessageBuilder newBuilder() {
            return new OneofMessageBuilder();
        }

        @Override
        public OneofMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<OneofMessage> z() {
            return PARSER;
        }

        public static final class OneofMessageBuilder extends e0_2.Fields<OneofMessage> {
            public OneofMessageBuilder() {
                super(new OneofMessage());
            }

            public OneofMessageBuilder mergeFrom(OneofMessage other) {
                merge(other);
                return this;
            }

            @Override
            public OneofMessage t() {
                return new OneofMessage(this);
            }
        }
    }

    /** Read by DocumentParser. */
    public static final class Document2 extends e0_2 {
        public static final Document2 DEFAULT_INSTANCE = new Document2();
        public static final DocumentParser PARSER = new DocumentParser();

        public Messages.Block block;
        public Messages.Label label;
        public List<Messages.Document2.Section> sections = Collections.emptyList();

        public Document2() {
        }

        public Document2(KeyMessageBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public KeyMessageBuilder b() {
            KeyMessageBuilder builder = new KeyMessageBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public KeyMessageBuilder toBuilder() {
            return b();
        }

        public static KeyMessageBuilder newBuilder() {
            return new KeyMessageBuilder();
        }

        @Override
        public Document2 j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Document2> z() {
            return PARSER;
        }

        public static final class KeyMessageBuilder extends e0_2.Fields<Document2> {
            public KeyMessageBuilder() {
                super(new Document2());
            }

            public KeyMessageBuilder mergeFrom(Document2 other) {
                merge(other);
                return this;
            }

            @Override
            public Document2 t() {
                return new Document2(this);
            }
        }

        /** Read by SectionParser. */
        public static final class Section extends e0_2 {
            public static final Section DEFAULT_INSTANCE = new Section();
            public static final SectionParser PARSER = new SectionParser();

            public Messages.Label label;
            public String text = "";
            public Messages.Block block;
            public Messages.Choice choice;

            public Section() {
            }

            public Section(Builder builder) {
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
            public Section j() {
                return DEFAULT_INSTANCE;
            }

            @Override
            @SuppressWarnings("unchecked")
            public e1_2<Section> z() {
                return PARSER;
            }

            public static final class Builder extends e0_2.Fields<Section> {
                public Builder() {
                    super(new Section());
                }

                public Builder mergeFrom(Section other) {
                    merge(other);
                    return this;
                }

                @Override
                public Section t() {
                    return new Section(this);
                }
            }
        }
    }

    /** Read by Envelope2Parser. */
    public static final class Envelope2 extends e0_2 {
        public static final Envelope2 DEFAULT_INSTANCE = new Envelope2();
        public static final Envelope2Parser PARSER = new Envelope2Parser();

        public Messages.Value value;
        public String text = "";
        public List<Messages.CompositeMessage> composites = Collections.emptyList();

        public Envelope2() {
        }

        public Envelope2(Builder builder) {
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
        public Envelope2 j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Envelope2> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Envelope2> {
            public Builder() {
                super(new Envelope2());
            }

            public Builder mergeFrom(Envelope2 other) {
                merge(other);
                return this;
            }

            @Override
            public Envelope2 t() {
                return new Envelope2(this);
            }
        }
    }

    /** Read by ValueParser. */
    public static final class Value extends e0_2 {
        public static final Value DEFAULT_INSTANCE = new Value();
        public static final ValueParser PARSER = new ValueParser();

        public int number;

        public Value() {
        }

        public Value(ValueBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public ValueBuilder b() {
            ValueBuilder builder = new ValueBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public ValueBuilder toBuilder() {
            return b();
        }

        public static ValueBuilder newBuilder() {
            return new ValueBuilder();
        }

        @Override
        public Value j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Value> z() {
            return PARSER;
        }

        public static final class ValueBuilder extends e0_2.Fields<Value> {
            public ValueBuilder() {
                super(new Value());
            }

            public ValueBuilder mergeFrom(Value other) {
                merge(other);
                return this;
            }

            @Override
            public Value t() {
                return new Value(this);
            }
        }
    }

    /** Read by EnvelopeParser. */
    public static final class Envelope extends e0_2 {
        public static final Envelope DEFAULT_INSTANCE = new Envelope();
        public static final EnvelopeParser PARSER = new EnvelopeParser();

        public Messages.Label label;
        public String text = "";

        public Envelope() {
        }

        public Envelope(Builder builder) {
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
        public Envelope j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Envelope> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Envelope> {
            public Builder() {
                super(new Envelope());
            }

            public Builder mergeFrom(Envelope other) {
                merge(other);
                return this;
            }

            @Override
            public Envelope t() {
                return new Envelope(this);
            }
        }
    }

    /** Read by HeaderMessageParser. */
    public static final class HeaderMessage extends e0_2 {
        public static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();
        public static final HeaderMessageParser PARSER = new HeaderMessageParser();

        public String key = "";
        public String value = "";
        public boolean flags;

        public HeaderMessage() {
        }

        public HeaderMessage(Builder builder) {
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
        public HeaderMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<HeaderMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<HeaderMessage> {
            public Builder() {
                super(new HeaderMessage());
            }

            public Builder mergeFrom(HeaderMessage other) {
                merge(other);
                return this;
            }

            @Override
            public HeaderMessage t() {
                return new HeaderMessage(this);
            }
        }
    }

    /** Read by ItemListParser. */
    public static final class ItemList extends e0_2 {
        public static final ItemList DEFAULT_INSTANCE = new ItemList();
        public static final ItemListParser PARSER = new ItemListParser();

        public List<Messages.ItemList.Item> items = Collections.emptyList();

        public ItemList() {
        }

        public ItemList(SetItem builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public SetItem b() {
            SetItem builder = new SetItem();
            builder.mergeFrom(this);
            return builder;
        }

        public SetItem toBuilder() {
            return b();
        }

        public static SetItem newBuilder() {
            return new SetItem();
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

        public static final class SetItem extends e0_2.Fields<ItemList> {
            public SetItem() {
                super(new ItemList());
            }

            public SetItem mergeFrom(ItemList other) {
                merge(other);
                return this;
            }

            @Override
            public ItemList t() {
                return new ItemList(this);
            }
        }

        /** Read by ItemListItemParser. */
        public static final class Item extends e0_2 {
            public static final Item DEFAULT_INSTANCE = new Item();
            public static final ItemListItemParser PARSER = new ItemListItemParser();

            public Messages.Label label;
            public String name = "";
            public long number;
            public Messages.Choice choice;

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

    /** Read by ItemParser. */
    public static final class ItemMessage extends e0_2 {
        public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();
        public static final ItemParser PARSER = new ItemParser();

        public String kind = "";
        public String name = "";
        public Messages.Range2 range;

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

    /** Read by ListMessageParser. */
    public static final class ListMessage extends e0_2 {
        public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
        public static final ListMessageParser PARSER = new ListMessageParser();

        public List<Messages.ListMessage.ListItem> items = Collections.emptyList();
        public x1_2 unknownFields = x1_2.w;

        public ListMessage() {
        }

        public ListMessage(ListMessageBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        @Override
        public x1_2 k() {
            return x1_2.merge(x, unknownFields);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public ListMessageBuilder b() {
            ListMessageBuilder builder = new ListMessageBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public ListMessageBuilder toBuilder() {
            return b();
        }

        public static ListMessageBuilder newBuilder() {
            return new ListMessageBuilder();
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

        public static final class ListMessageBuilder extends e0_2.Fields<ListMessage> {
            public ListMessageBuilder() {
                super(new ListMessage());
            }

            public ListMessageBuilder mergeFrom(ListMessage other) {
                merge(other);
                return this;
            }

            @Override
            public ListMessage t() {
                return new ListMessage(this);
            }
        }

        /** Read by ListMessageItemParser. */
        public static final class ListItem extends e0_2 {
            public static final ListItem DEFAULT_INSTANCE = new ListItem();
            public static final ListMessageItemParser PARSER = new ListMessageItemParser();

            public Messages.Label label;
            public String name = "";
            public Messages.Block block;
            public x1_2 unknownFields = x1_2.w;

            public ListItem() {
            }

            public ListItem(Builder builder) {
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
            public ListItem j() {
                return DEFAULT_INSTANCE;
            }

            @Override
            @SuppressWarnings("unchecked")
            public e1_2<ListItem> z() {
                return PARSER;
            }

            public static final class Builder extends e0_2.Fields<ListItem> {
                public Builder() {
                    super(new ListItem());
                }

                public Builder mergeFrom(ListItem other) {
                    merge(other);
                    return this;
                }

                @Override
                public ListItem t() {
                    return new ListItem(this);
                }
            }
        }
    }

    /** Read by MessageListParser. */
    public static final class ExtraBuilder extends e0_2 {
        public static final ExtraBuilder DEFAULT_INSTANCE = new ExtraBuilder();
        public static final MessageListParser PARSER = new MessageListParser();

        public List<Messages.ExtraBuilder.ListItem> items = Collections.emptyList();

        public ExtraBuilder() {
        }

        public ExtraBuilder(ExtraBuilderPart builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public ExtraBuilderPart b() {
            ExtraBuilderPart builder = new ExtraBuilderPart();
            builder.mergeFrom(this);
            return builder;
        }

        public ExtraBuilderPart toBuilder() {
            return b();
        }

        public static ExtraBuilderPart newBuilder() {
            return new ExtraBuilderPart();
        }

        @Override
        public ExtraBuilder j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ExtraBuilder> z() {
            return PARSER;
        }

        public static final class ExtraBuilderPart extends e0_2.Fields<ExtraBuilder> {
            public ExtraBuilderPart() {
                super(new ExtraBuilder());
            }

            public ExtraBuilderPart mergeFrom(ExtraBuilder other) {
                merge(other);
                return this;
            }

            @Override
            public ExtraBuilder t() {
                return new ExtraBuilder(this);
            }
        }

        /** Read by ListItemParser. */
        public static final class ListItem extends e0_2 {
            public static final ListItem DEFAULT_INSTANCE = new ListItem();
            public static final ListItemParser PARSER = new ListItemParser();

            public Messages.Label label;
            public String text = "";
            public Messages.Choice choice;

            public ListItem() {
            }

            public ListItem(Builder builder) {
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
            public ListItem j() {
                return DEFAULT_INSTANCE;
            }

            @Override
            @SuppressWarnings("unchecked")
            public e1_2<ListItem> z() {
                return PARSER;
            }

            public static final class Builder extends e0_2.Fields<ListItem> {
                public Builder() {
                    super(new ListItem());
                }

                public Builder mergeFrom(ListItem other) {
                    merge(other);
                    return this;
                }

                @Override
                public ListItem t() {
                    return new ListItem(this);
                }
            }
        }
    }

    /** Read by ListParser. */
    public static final class FlagMessage extends e0_2 {
        public static final FlagMessage DEFAULT_INSTANCE = new FlagMessage();
        public static final ListParser PARSER = new ListParser();

        public Messages.Label label;
        public String text = "";
        public List<Integer> values = Collections.emptyList();
        public int enabled;

        public FlagMessage() {
        }

        public FlagMessage(Builder builder) {
            super(builder);
            fromBuilder(builder);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public FlagItem b() {
            FlagItem builder = new FlagItem();
            builder.mergeFrom(this);
            return builder;
        }

        public FlagItem toBuilder() {
            return b();
        }

        public static FlagItem newBuilder() {
            return new FlagItem();
        }

        @Override
        public FlagMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<FlagMessage> z() {
            return PARSER;
        }

        public static class Builder extends e0_2.Fields<FlagMessage> {
            public Builder() {
                super(new FlagMessage());
            }

            public Builder mergeFrom(FlagMessage other) {
                merge(other);
                return this;
            }

            @Override
            public FlagMessage t() {
                return new FlagMessage(this);
            }
        }

        /** Another name of Builder. */
        public static final class FlagItem extends Builder {
        }
    }

    /** Read by NestedMessageParser. */
    public static final class NestedMessage extends e0_2 {
        public static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();
        public static final NestedMessageParser PARSER = new NestedMessageParser();

        public app.wire.Envelope.EnvelopeEntry entry;
        public Messages.Container container;
        public x1_2 unknownFields = x1_2.w;

        public NestedMessage() {
        }

        public NestedMessage(Builder builder) {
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

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public NestedMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<NestedMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<NestedMessage> {
            public Builder() {
                super(new NestedMessage());
            }

            public Builder mergeFrom(NestedMessage other) {
                merge(other);
                return this;
            }

            @Override
            public NestedMessage t() {
                return new NestedMessage(this);
            }
        }
    }

    /** Read by NumericMessageParser. */
    public static final class NumericMessage extends e0_2 {
        public static final NumericMessage DEFAULT_INSTANCE = new NumericMessage();
        public static final NumericMessageParser PARSER = new NumericMessageParser();

        public ByteString value = ByteString.EMPTY;

        public NumericMessage() {
        }

        public NumericMessage(Builder builder) {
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
        public NumericMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<NumericMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<NumericMessage> {
            public Builder() {
                super(new NumericMessage());
            }

            public Builder mergeFrom(NumericMessage other) {
                merge(other);
                return this;
            }

            @Override
            public NumericMessage t() {
                return new NumericMessage(this);
            }
        }
    }

    /** Read by PairMessageParser. */
    public static final class PairMessage extends e0_2 {
        public static final PairMessage DEFAULT_INSTANCE = new PairMessage();
        public static final PairMessageParser PARSER = new PairMessageParser();

        public String first = "";
        public String second = "";
        public x1_2 unknownFields = x1_2.w;

        public PairMessage() {
        }

        public PairMessage(Builder builder) {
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
        public PairMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<PairMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<PairMessage> {
            public Builder() {
                super(new PairMessage());
            }

            public Builder mergeFrom(PairMessage other) {
                merge(other);
                return this;
            }

            @Override
            public PairMessage t() {
                return new PairMessage(this);
            }
        }
    }

    /** Read by RangeParser. */
    public static final class Range extends e0_2 {
        public static final Range DEFAULT_INSTANCE = new Range();
        public static final RangeParser PARSER = new RangeParser();

        public int start;
        public int end;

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

    /** Read by ScalarMessageParser. */
    public static final class Link extends e0_2 {
        public static final Link DEFAULT_INSTANCE = new Link();
        public static final ScalarMessageParser PARSER = new ScalarMessageParser();

        public int value;
        public x1_2 unknownFields = x1_2.w;

        public Link() {
        }

        public Link(LinkBuilder builder) {
            super(builder);
            fromBuilder(builder);
        }

        @Override
        public x1_2 k() {
            return x1_2.merge(x, unknownFields);
        }

        /** toBuilder: a builder holding this message. */
        @Override
        public LinkBuilder b() {
            LinkBuilder builder = new LinkBuilder();
            builder.mergeFrom(this);
            return builder;
        }

        public LinkBuilder toBuilder() {
            return b();
        }

        public static LinkBuilder newBuilder() {
            return new LinkBuilder();
        }

        @Override
        public Link j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Link> z() {
            return PARSER;
        }

        public static final class LinkBuilder extends e0_2.Fields<Link> {
            public LinkBuilder() {
                super(new Link());
            }

            public LinkBuilder mergeFrom(Link other) {
                merge(other);
                return this;
            }

            @Override
            public Link t() {
                return new Link(this);
            }
        }
    }

    /** Read by RequestParser. */
    public static final class RequestMessage extends e0_2 {
        public static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
        public static final RequestParser PARSER = new RequestParser();

        public String method = "";
        public Messages.Label label;
        public String path = "";

        public RequestMessage() {
        }

        public RequestMessage(Builder builder) {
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
        public RequestMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<RequestMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<RequestMessage> {
            public Builder() {
                super(new RequestMessage());
            }

            public Builder mergeFrom(RequestMessage other) {
                merge(other);
                return this;
            }

            @Override
            public RequestMessage t() {
                return new RequestMessage(this);
            }
        }
    }

    /** Read by ResponseParser. */
    public static final class ResponseMessage extends e0_2 {
        public static final ResponseMessage DEFAULT_INSTANCE = new ResponseMessage();
        public static final ResponseParser PARSER = new ResponseParser();

        public String body = "";
        public String status = "";
        public String reason = "";
        public Messages.Range2 range;
        public int code;
        public Messages.Choice choice;

        public ResponseMessage() {
        }

        public ResponseMessage(Builder builder) {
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
        public ResponseMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ResponseMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ResponseMessage> {
            public Builder() {
                super(new ResponseMessage());
            }

            public Builder mergeFrom(ResponseMessage other) {
                merge(other);
                return this;
            }

            @Override
            public ResponseMessage t() {
                return new ResponseMessage(this);
            }
        }
    }

    /** Read by SectionMessageParser. */
    public static final class SectionMessage extends e0_2 {
        public static final SectionMessage DEFAULT_INSTANCE = new SectionMessage();
        public static final SectionMessageParser PARSER = new SectionMessageParser();

        public Messages.CountMessage count;
        public String name = "";
        public List<Messages.Envelope2> envelopes = Collections.emptyList();

        public SectionMessage() {
        }

        public SectionMessage(Builder builder) {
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
        public SectionMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<SectionMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<SectionMessage> {
            public Builder() {
                super(new SectionMessage());
            }

            public Builder mergeFrom(SectionMessage other) {
                merge(other);
                return this;
            }

            @Override
            public SectionMessage t() {
                return new SectionMessage(this);
            }
        }
    }

    /** Read by XmlNodeParser. */
    public static final class ValueMessage extends e0_2 {
        public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
        public static final XmlNodeParser PARSER = new XmlNodeParser();

        public int valueCase;
        public Object value;
        public Messages.Range2 range;

        public ValueMessage() {
        }

        public ValueMessage(Builder builder) {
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
        public ValueMessage j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<ValueMessage> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<ValueMessage> {
            public Builder() {
                super(new ValueMessage());
            }

            public Builder mergeFrom(ValueMessage other) {
                merge(other);
                return this;
            }

            @Override
            public ValueMessage t() {
                return new ValueMessage(this);
            }
        }
    }

    /** No parser of its own here: every field is kept as an unknown field. */
    public static final class Element extends e0_2 {
        public static final Element DEFAULT_INSTANCE = new Element();
        public static final UnknownFieldsParser PARSER = new UnknownFieldsParser(Element::new);


        public Element() {
        }

        public Element(Builder builder) {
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
        public Element j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings("unchecked")
        public e1_2<Element> z() {
            return PARSER;
        }

        public static final class Builder extends e0_2.Fields<Element> {
            public Builder() {
                super(new Element());
            }

            public Builder mergeFrom(Element other) {
                merge(other);
                return this;
            }

            @Override
            public Element t() {
                return new Element(this);
            }
        }
    }

    /** A repeated field as a built message holds it: from the list builder when there is one. */
    static <E extends e0_2> List<E> builtList(List<E> list, g1_2<E, ?> listBuilder) {
        return listBuilder == null ? Collections.unmodifiableList(new ArrayList<>(list)) : listBuilder.b();
    }

    /** A choice's value as a built message holds it: from the case's field builder when there is one. */
    static Object choiceValue(Object stored, h1_2<?, ?> holder) {
        return holder == null ? stored : holder.d();
    }

    /** Base of the messages below, which keep their fields one by one as protobuf's generated code does. */
    public abstract static class FieldMessage extends e0_2 {
        protected FieldMessage() {
        }

        protected FieldMessage(e0_2.b_2 builder) {
            super(builder);
        }

        /**
         * newBuilderForType(BuilderParent) followed by mergeFrom(this), as h1_2 and g1_2 need it: a
         * builder holding this message's fields (they add the unknown fields), telling parent of
         * its changes.
         */
        @Override
        public abstract FieldBuilder<?> T(e0_2$a parent);

        /** getDefaultInstanceForType: as this message's builders know it. */
        @Override
        public FieldMessage j() {
            return (FieldMessage) T(null).j();
        }

        /** toBuilder. */
        @Override
        public FieldBuilder<?> b() {
            FieldBuilder<?> builder = T(null);
            builder.y = x;
            return builder;
        }

        /** getParserForType: the fields read are kept as unknown fields (UnknownFieldsParser). */
        @Override
        @SuppressWarnings("rawtypes")
        public e1_2 z() {
            return new UnknownFieldsParser(() -> j().b().t());
        }
    }

    /** Base of the builders of the messages below. */
    public abstract static class FieldBuilder<M extends e0_2> extends e0_2.b_2 {
        private final M defaultInstance;

        protected FieldBuilder(e0_2$a parent, M defaultInstance) {
            super(parent);
            this.defaultInstance = defaultInstance;
        }

        @Override
        public abstract M t();

        @Override
        public M j() {
            return defaultInstance;
        }

        public final M build() {
            return t();
        }
    }

    /** A colour: rgba_ holds it as 0xAARRGGBB. */
    public static final class Swatch extends FieldMessage {
        public static final Swatch DEFAULT_INSTANCE = new Swatch();

        public int rgba_;

        public Swatch() {
        }

        public Swatch(SwatchBuilder builder) {
            super(builder);
            rgba_ = builder.rgba_;
        }

        @Override
        public SwatchBuilder T(e0_2$a parent) {
            SwatchBuilder builder = new SwatchBuilder(parent);
            builder.rgba_ = rgba_;
            return builder;
        }

        public static final class SwatchBuilder extends FieldBuilder<Swatch> {
            public int rgba_;

            public SwatchBuilder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            @Override
            public Swatch t() {
                return new Swatch(this);
            }
        }
    }

    /** An opacity: alpha_ is the alpha value. */
    public static final class Opacity extends FieldMessage {
        public static final Opacity DEFAULT_INSTANCE = new Opacity();

        public int alpha_;

        public Opacity() {
        }

        public Opacity(OpacityBuilder builder) {
            super(builder);
            alpha_ = builder.alpha_;
        }

        public OpacityBuilder toBuilder() {
            return (OpacityBuilder) b();
        }

        @Override
        public OpacityBuilder T(e0_2$a parent) {
            OpacityBuilder builder = new OpacityBuilder(parent);
            builder.alpha_ = alpha_;
            return builder;
        }

        public static final class OpacityBuilder extends FieldBuilder<Opacity> {
            public int alpha_;

            public OpacityBuilder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            @Override
            public Opacity t() {
                return new Opacity(this);
            }
        }
    }

    /** A choice whose case 1 (bitField0_) is a swatch, held in second_. */
    public static final class SwatchChoice extends FieldMessage {
        public static final SwatchChoice DEFAULT_INSTANCE = new SwatchChoice();

        public int bitField0_;
        public Object second_;

        public SwatchChoice() {
        }

        public SwatchChoice(SwatchChoiceBuilder builder) {
            super(builder);
            bitField0_ = builder.bitField0_;
            second_ = bitField0_ == 1 ? choiceValue(builder.second_, builder.swatchBuilder_) : builder.second_;
        }

        @Override
        public SwatchChoiceBuilder T(e0_2$a parent) {
            SwatchChoiceBuilder builder = new SwatchChoiceBuilder(parent);
            builder.bitField0_ = bitField0_;
            builder.second_ = second_;
            return builder;
        }

        public static final class SwatchChoiceBuilder extends FieldBuilder<SwatchChoice> {
            public int bitField0_;
            public Object second_;
            public h1_2<Swatch, Swatch.SwatchBuilder> swatchBuilder_;

            public SwatchChoiceBuilder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            /** getSwatchBuilder: sets the choice to the swatch, keeping a swatch already chosen. */
            public Swatch.SwatchBuilder buildContainer() {
                if (swatchBuilder_ == null) {
                    if (bitField0_ != 1) {
                        second_ = Swatch.DEFAULT_INSTANCE;
                    }
                    swatchBuilder_ = new h1_2<>((Swatch) second_, P(), x);
                    second_ = null;
                }
                bitField0_ = 1;
                V();
                return swatchBuilder_.c();
            }

            @Override
            public SwatchChoice t() {
                return new SwatchChoice(this);
            }
        }
    }

    /** A message holding one swatch: the entries of CountResult, BundleData and ArchiveData. */
    public abstract static class SwatchHolder extends FieldMessage {
        public Swatch swatch_;

        protected SwatchHolder() {
        }

        protected SwatchHolder(SwatchHolderBuilder<?> builder) {
            super(builder);
            swatch_ = builder.swatchBuilder_ == null ? builder.swatch_ : builder.swatchBuilder_.d();
        }

        /** Gives builder this message's swatch (for T). */
        protected <B extends SwatchHolderBuilder<?>> B load(B builder) {
            builder.swatch_ = swatch_;
            return builder;
        }
    }

    /** The builder of a SwatchHolder: the swatch is in swatch_, or in swatchBuilder_ once that is made. */
    public abstract static class SwatchHolderBuilder<M extends SwatchHolder> extends FieldBuilder<M> {
        public Swatch swatch_;
        public h1_2<Swatch, Swatch.SwatchBuilder> swatchBuilder_;

        protected SwatchHolderBuilder(e0_2$a parent, M defaultInstance) {
            super(parent, defaultInstance);
        }
    }

    /** A message holding one link: the entries of FlatData and CompositeData. */
    public abstract static class LinkHolder extends FieldMessage {
        public SwatchChoice link_;

        protected LinkHolder() {
        }

        protected LinkHolder(LinkHolderBuilder<?> builder) {
            super(builder);
            link_ = builder.linkBuilder_ == null ? builder.link_ : builder.linkBuilder_.d();
        }

        /** Gives builder this message's link (for T). */
        protected <B extends LinkHolderBuilder<?>> B load(B builder) {
            builder.link_ = link_;
            return builder;
        }
    }

    /** The builder of a LinkHolder: the link is in link_, or in linkBuilder_ once that is made. */
    public abstract static class LinkHolderBuilder<M extends LinkHolder> extends FieldBuilder<M> {
        public SwatchChoice link_;
        public h1_2<SwatchChoice, SwatchChoice.SwatchChoiceBuilder> linkBuilder_;

        protected LinkHolderBuilder(e0_2$a parent, M defaultInstance) {
            super(parent, defaultInstance);
        }
    }

    /** A message holding a list of entries in listValue_: CountResult, BundleData, ArchiveData, FlatData, CompositeData. */
    public abstract static class EntryList<E extends e0_2> extends FieldMessage {
        public List<E> listValue_ = Collections.emptyList();

        protected EntryList() {
        }

        protected EntryList(EntryListBuilder<?, E, ?> builder) {
            super(builder);
            listValue_ = builtList(builder.listValue_, builder.listBuilder_);
        }

        /** Gives builder this message's entries (for T), which it does not own: bit 0 of bitField0_ stays clear. */
        protected <B extends EntryListBuilder<?, E, ?>> B load(B builder) {
            builder.listValue_ = listValue_;
            return builder;
        }
    }

    /**
     * The builder of an EntryList: the entries are in listValue_ (owned by this builder when bit 0
     * of bitField0_ is set), or in listBuilder_ once that is made.
     */
    public abstract static class EntryListBuilder<M extends EntryList<E>, E extends e0_2, B extends e0_2.b_2> extends FieldBuilder<M> {
        public int bitField0_;
        public List<E> listValue_ = Collections.emptyList();
        public g1_2<E, B> listBuilder_;

        protected EntryListBuilder(e0_2$a parent, M defaultInstance) {
            super(parent, defaultInstance);
        }
    }

    /** Count entries, each with a swatch. */
    public static final class CountResult extends EntryList<CountResult.Entry> {
        public static final CountResult DEFAULT_INSTANCE = new CountResult();

        public CountResult() {
        }

        public CountResult(CountResultBuilder builder) {
            super(builder);
        }

        @Override
        public CountResultBuilder T(e0_2$a parent) {
            return load(new CountResultBuilder(parent));
        }

        public static final class CountResultBuilder extends EntryListBuilder<CountResult, Entry, Entry.EntryBuilder> {
            public CountResultBuilder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            @Override
            public CountResult t() {
                return new CountResult(this);
            }
        }

        /** An entry of a CountResult: one swatch. */
        public static final class Entry extends SwatchHolder {
            public static final Entry DEFAULT_INSTANCE = new Entry();

            public Entry() {
            }

            public Entry(EntryBuilder builder) {
                super(builder);
            }

            @Override
            public EntryBuilder T(e0_2$a parent) {
                return load(new EntryBuilder(parent));
            }

            public static final class EntryBuilder extends SwatchHolderBuilder<Entry> {
                public EntryBuilder(e0_2$a parent) {
                    super(parent, DEFAULT_INSTANCE);
                }

                @Override
                public Entry t() {
                    return new Entry(this);
                }
            }
        }
    }

    /** Archive entries, each with a swatch. */
    public static final class ArchiveData extends EntryList<ArchiveData.Entry> {
        public static final ArchiveData DEFAULT_INSTANCE = new ArchiveData();

        public ArchiveData() {
        }

        public ArchiveData(ArchiveDataBuilder builder) {
            super(builder);
        }

        @Override
        public ArchiveDataBuilder T(e0_2$a parent) {
            return load(new ArchiveDataBuilder(parent));
        }

        public static final class ArchiveDataBuilder extends EntryListBuilder<ArchiveData, Entry, Entry.EntryBuilder> {
            public ArchiveDataBuilder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            @Override
            public ArchiveData t() {
                return new ArchiveData(this);
            }
        }

        /** An entry of an ArchiveData: one swatch. */
        public static final class Entry extends SwatchHolder {
            public static final Entry DEFAULT_INSTANCE = new Entry();

            public Entry() {
            }

            public Entry(EntryBuilder builder) {
                super(builder);
            }

            @Override
            public EntryBuilder T(e0_2$a parent) {
                return load(new EntryBuilder(parent));
            }

            public static final class EntryBuilder extends SwatchHolderBuilder<Entry> {
                public EntryBuilder(e0_2$a parent) {
                    super(parent, DEFAULT_INSTANCE);
                }

                @Override
                public Entry t() {
                    return new Entry(this);
                }
            }
        }
    }

    /** Flat entries, each with a link. */
    public static final class FlatData extends EntryList<FlatData.Entry> {
        public static final FlatData DEFAULT_INSTANCE = new FlatData();

        public FlatData() {
        }

        public FlatData(FlatDataBuilder builder) {
            super(builder);
        }

        @Override
        public FlatDataBuilder T(e0_2$a parent) {
            return load(new FlatDataBuilder(parent));
        }

        public static final class FlatDataBuilder extends EntryListBuilder<FlatData, Entry, Entry.EntryBuilder> {
            public FlatDataBuilder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            @Override
            public FlatData t() {
                return new FlatData(this);
            }
        }

        /** An entry of a FlatData: one link. */
        public static final class Entry extends LinkHolder {
            public static final Entry DEFAULT_INSTANCE = new Entry();

            public Entry() {
            }

            public Entry(EntryBuilder builder) {
                super(builder);
            }

            @Override
            public EntryBuilder T(e0_2$a parent) {
                return load(new EntryBuilder(parent));
            }

            public static final class EntryBuilder extends LinkHolderBuilder<Entry> {
                public EntryBuilder(e0_2$a parent) {
                    super(parent, DEFAULT_INSTANCE);
                }

                @Override
                public Entry t() {
                    return new Entry(this);
                }
            }
        }
    }

    /** Composite entries, each with a link. */
    public static final class CompositeData extends EntryList<CompositeData.Entry> {
        public static final CompositeData DEFAULT_INSTANCE = new CompositeData();

        public CompositeData() {
        }

        public CompositeData(CompositeDataBuilder builder) {
            super(builder);
        }

        @Override
        public CompositeDataBuilder T(e0_2$a parent) {
            return load(new CompositeDataBuilder(parent));
        }

        public static final class CompositeDataBuilder extends EntryListBuilder<CompositeData, Entry, Entry.EntryBuilder> {
            public CompositeDataBuilder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            @Override
            public CompositeData t() {
                return new CompositeData(this);
            }
        }

        /** An entry of a CompositeData: one link. */
        public static final class Entry extends LinkHolder {
            public static final Entry DEFAULT_INSTANCE = new Entry();

            public Entry() {
            }

            public Entry(EntryBuilder builder) {
                super(builder);
            }

            @Override
            public EntryBuilder T(e0_2$a parent) {
                return load(new EntryBuilder(parent));
            }

            public static final class EntryBuilder extends LinkHolderBuilder<Entry> {
                public EntryBuilder(e0_2$a parent) {
                    super(parent, DEFAULT_INSTANCE);
                }

                @Override
                public Entry t() {
                    return new Entry(this);
                }
            }
        }
    }

    /** Bundle entries, each with a swatch, and a swatch of its own in second_. */
    public static final class BundleData extends EntryList<BundleData.Entry> {
        public static final BundleData DEFAULT_INSTANCE = new BundleData();

        public Swatch second_;

        public BundleData() {
        }

        public BundleData(BundleDataBuilder builder) {
            super(builder);
            second_ = builder.messageBuilder_ == null ? builder.second_ : builder.messageBuilder_.d();
        }

        @Override
        public BundleDataBuilder T(e0_2$a parent) {
            BundleDataBuilder builder = load(new BundleDataBuilder(parent));
            builder.second_ = second_;
            return builder;
        }

        public static final class BundleDataBuilder extends EntryListBuilder<BundleData, Entry, Entry.EntryBuilder> {
            public Swatch second_;
            public h1_2<Swatch, Swatch.SwatchBuilder> messageBuilder_;

            public BundleDataBuilder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            @Override
            public BundleData t() {
                return new BundleData(this);
            }
        }

        /** An entry of a BundleData: one swatch. */
        public static final class Entry extends SwatchHolder {
            public static final Entry DEFAULT_INSTANCE = new Entry();

            public Entry() {
            }

            public Entry(EntryBuilder builder) {
                super(builder);
            }

            @Override
            public EntryBuilder T(e0_2$a parent) {
                return load(new EntryBuilder(parent));
            }

            public static final class EntryBuilder extends SwatchHolderBuilder<Entry> {
                public EntryBuilder(e0_2$a parent) {
                    super(parent, DEFAULT_INSTANCE);
                }

                @Override
                public Entry t() {
                    return new Entry(this);
                }
            }
        }
    }

    /** A row of parcels; bit 0 of the builder's bitField0_ says it owns parcels_. */
    public static final class Row extends FieldMessage {
        public static final Row DEFAULT_INSTANCE = new Row();

        public List<Parcel> parcels_ = Collections.emptyList();

        public Row() {
        }

        public Row(RowBuilder builder) {
            super(builder);
            parcels_ = builtList(builder.parcels_, builder.parcelsBuilder_);
        }

        @Override
        public RowBuilder T(e0_2$a parent) {
            RowBuilder builder = new RowBuilder(parent);
            builder.parcels_ = parcels_;
            return builder;
        }

        public static final class RowBuilder extends FieldBuilder<Row> {
            public int bitField0_;
            public List<Parcel> parcels_ = Collections.emptyList();
            public g1_2<Parcel, Parcel.ParcelBuilder> parcelsBuilder_;

            public RowBuilder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            @Override
            public Row t() {
                return new Row(this);
            }
        }
    }

    /** A page of rows; bit 0 of the builder's bitField0_ says it owns rows_. */
    public static final class Page extends FieldMessage {
        public static final Page DEFAULT_INSTANCE = new Page();

        public List<Row> rows_ = Collections.emptyList();

        public Page() {
        }

        public Page(PageBuilder builder) {
            super(builder);
            rows_ = builtList(builder.rows_, builder.rowsBuilder_);
        }

        @Override
        public PageBuilder T(e0_2$a parent) {
            PageBuilder builder = new PageBuilder(parent);
            builder.rows_ = rows_;
            return builder;
        }

        public static final class PageBuilder extends FieldBuilder<Page> {
            public int bitField0_;
            public List<Row> rows_ = Collections.emptyList();
            public g1_2<Row, Row.RowBuilder> rowsBuilder_;

            public PageBuilder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            @Override
            public Page t() {
                return new Page(this);
            }
        }
    }

    /** Pages under one opacity; bit 0 of the builder's bitField0_ says it owns pages_. */
    public static final class Group extends FieldMessage {
        public static final Group DEFAULT_INSTANCE = new Group();

        public List<Page> pages_ = Collections.emptyList();
        public Opacity opacity_;

        public Group() {
        }

        public Group(GroupBuilder builder) {
            super(builder);
            pages_ = builtList(builder.pages_, builder.pagesBuilder_);
            opacity_ = builder.opacity_;
        }

        @Override
        public GroupBuilder T(e0_2$a parent) {
            GroupBuilder builder = new GroupBuilder(parent);
            builder.pages_ = pages_;
            builder.opacity_ = opacity_;
            return builder;
        }

        public static final class GroupBuilder extends FieldBuilder<Group> {
            public int bitField0_;
            public List<Page> pages_ = Collections.emptyList();
            public g1_2<Page, Page.PageBuilder> pagesBuilder_;
            public Opacity opacity_;

            public GroupBuilder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            /** getPagesFieldBuilder: the pages move into a list builder on first use. */
            public g1_2<Page, Page.PageBuilder> getPagesFieldBuilder() {
                if (pagesBuilder_ == null) {
                    pagesBuilder_ = new g1_2<>(pages_, (bitField0_ & 1) != 0, P(), x);
                    pages_ = null;
                }
                return pagesBuilder_;
            }

            @Override
            public Group t() {
                return new Group(this);
            }
        }
    }

    /** A parcel: its content is a Parcel2 in envelope_. */
    public static final class Parcel extends FieldMessage {
        public static final Parcel DEFAULT_INSTANCE = new Parcel();

        public Parcel2 envelope_;

        public Parcel() {
        }

        public Parcel(ParcelBuilder builder) {
            super(builder);
            envelope_ = builder.envelopeBuilder_ == null ? builder.envelope_ : builder.envelopeBuilder_.d();
        }

        @Override
        public ParcelBuilder T(e0_2$a parent) {
            ParcelBuilder builder = new ParcelBuilder(parent);
            builder.envelope_ = envelope_;
            return builder;
        }

        public static final class ParcelBuilder extends FieldBuilder<Parcel> {
            public Parcel2 envelope_;
            public h1_2<Parcel2, Parcel2.Parcel2Builder> envelopeBuilder_;

            public ParcelBuilder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            /** getEnvelopeBuilder: the envelope, the default one when unset, moves into a field builder on first use. */
            public Parcel2.Parcel2Builder buildContainer() {
                if (envelopeBuilder_ == null) {
                    envelopeBuilder_ = new h1_2<>(envelope_ == null ? Parcel2.DEFAULT_INSTANCE : envelope_, P(), x);
                    envelope_ = null;
                }
                V();
                return envelopeBuilder_.c();
            }

            @Override
            public Parcel t() {
                return new Parcel(this);
            }
        }
    }

    /** A choice held in second_, its number in bitField0_: 4 a link, 5 a DataChoice. */
    public static final class Parcel2 extends FieldMessage {
        public static final Parcel2 DEFAULT_INSTANCE = new Parcel2();

        public int bitField0_;
        public Object second_;

        public Parcel2() {
        }

        public Parcel2(Parcel2Builder builder) {
            super(builder);
            bitField0_ = builder.bitField0_;
            second_ = choiceValue(builder.second_, bitField0_ == 4 ? builder.linkBuilder_
                    : bitField0_ == 5 ? builder.itemListBuilder_ : null);
        }

        @Override
        public Parcel2Builder T(e0_2$a parent) {
            Parcel2Builder builder = new Parcel2Builder(parent);
            builder.bitField0_ = bitField0_;
            builder.second_ = second_;
            return builder;
        }

        public static final class Parcel2Builder extends FieldBuilder<Parcel2> {
            public int bitField0_;
            public Object second_;
            public h1_2<SwatchChoice, SwatchChoice.SwatchChoiceBuilder> linkBuilder_;
            public h1_2<DataChoice, DataChoice.DataChoiceBuilder> itemListBuilder_;

            public Parcel2Builder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            /** getLinkBuilder: sets the choice to the link (4), keeping a link already chosen. */
            public SwatchChoice.SwatchChoiceBuilder getLinkBuilder() {
                if (linkBuilder_ == null) {
                    if (bitField0_ != 4) {
                        second_ = SwatchChoice.DEFAULT_INSTANCE;
                    }
                    linkBuilder_ = new h1_2<>((SwatchChoice) second_, P(), x);
                    second_ = null;
                }
                bitField0_ = 4;
                V();
                return linkBuilder_.c();
            }

            @Override
            public Parcel2 t() {
                return new Parcel2(this);
            }
        }
    }

    /** A choice held in second_, its number in bitField0_: 1 CountResult, 2 BundleData, 3 ArchiveData, 4 FlatData, 5 CompositeData. */
    public static final class DataChoice extends FieldMessage {
        public static final DataChoice DEFAULT_INSTANCE = new DataChoice();

        public int bitField0_;
        public Object second_;

        public DataChoice() {
        }

        public DataChoice(DataChoiceBuilder builder) {
            super(builder);
            bitField0_ = builder.bitField0_;
            h1_2<?, ?>[] holders = {null, builder.countBuilder_, builder.bundleBuilder_, builder.archiveBuilder_,
                    builder.flatBuilder_, builder.compositeBuilder_};
            second_ = choiceValue(builder.second_, bitField0_ >= 1 && bitField0_ <= 5 ? holders[bitField0_] : null);
        }

        @Override
        public DataChoiceBuilder T(e0_2$a parent) {
            DataChoiceBuilder builder = new DataChoiceBuilder(parent);
            builder.bitField0_ = bitField0_;
            builder.second_ = second_;
            return builder;
        }

        public static final class DataChoiceBuilder extends FieldBuilder<DataChoice> {
            public int bitField0_;
            public Object second_;
            public h1_2<CountResult, CountResult.CountResultBuilder> countBuilder_;
            public h1_2<BundleData, BundleData.BundleDataBuilder> bundleBuilder_;
            public h1_2<ArchiveData, ArchiveData.ArchiveDataBuilder> archiveBuilder_;
            public h1_2<FlatData, FlatData.FlatDataBuilder> flatBuilder_;
            public h1_2<CompositeData, CompositeData.CompositeDataBuilder> compositeBuilder_;

            public DataChoiceBuilder(e0_2$a parent) {
                super(parent, DEFAULT_INSTANCE);
            }

            @Override
            public DataChoice t() {
                return new DataChoice(this);
            }
        }
    }
}
