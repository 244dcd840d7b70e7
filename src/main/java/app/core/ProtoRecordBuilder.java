package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ProtoRecord. Presence bits: 1 type, 2 code, 4 label, 8 mode; 0x10 and 0x20 mark ids
 * and otherIds as this builder's own mutable lists.
 */
public final class ProtoRecordBuilder extends MessageBuilderBase {
    public int bitField0;
    public int type = 1;
    public int code;
    public Object label = "";
    public int mode = 1;
    public List ids = Collections.emptyList();
    public List otherIds = Collections.emptyList();

    /** Takes the fields the record has set; its lists are appended and its unknown fields kept. */
    public final ProtoRecordBuilder mergeFrom(ProtoRecord record) {
        if (record == ProtoRecord.DEFAULT_INSTANCE) {
            return this;
        }
        if ((record.bitField0 & 1) == 1) {
            this.type = record.type;
            this.bitField0 |= 1;
        }
        if ((record.bitField0 & 2) == 2) {
            this.code = record.code;
            this.bitField0 |= 2;
        }
        if ((record.bitField0 & 8) == 8) {
            this.mode = record.mode;
            this.bitField0 |= 8;
        }
        if (!record.ids.isEmpty()) {
            if (this.ids.isEmpty()) {
                this.ids = record.ids;
                this.bitField0 &= ~0x10;
            } else {
                if ((this.bitField0 & 0x10) != 0x10) {
                    this.ids = new ArrayList(this.ids);
                    this.bitField0 |= 0x10;
                }
                this.ids.addAll(record.ids);
            }
        }
        if (!record.otherIds.isEmpty()) {
            if (this.otherIds.isEmpty()) {
                this.otherIds = record.otherIds;
                this.bitField0 &= ~0x20;
            } else {
                if ((this.bitField0 & 0x20) != 0x20) {
                    this.otherIds = new ArrayList(this.otherIds);
                    this.bitField0 |= 0x20;
                }
                this.otherIds.addAll(record.otherIds);
            }
        }
        if ((record.bitField0 & 4) == 4) {
            this.label = record.label;
            this.bitField0 |= 4;
        }
        this.unknownFields = this.unknownFields.concat(record.unknownFields);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ProtoRecord parsed = null;
        try {
            parsed = (ProtoRecord) ProtoRecord.PARSER.parsePartialFrom(input, registry);
        } catch (ParseFailure e) {
            parsed = (ProtoRecord) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageBase message) {
        return mergeFrom((ProtoRecord) message);
    }

    @Override
    public final Object clone() {
        return new ProtoRecordBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final ProtoRecord build() {
        ProtoRecord record = buildPartial();
        if (!record.isInitialized()) {
            throw new com.google.android.gms.internal.measurement.y8_2();
        }
        return record;
    }

    /** The lists are frozen and handed over; a later append copies them first. */
    public final ProtoRecord buildPartial() {
        ProtoRecord record = new ProtoRecord(this);
        record.type = this.type;
        record.code = this.code;
        record.mode = this.mode;
        record.label = this.label;
        if ((this.bitField0 & 0x10) == 0x10) {
            this.ids = Collections.unmodifiableList(this.ids);
            this.bitField0 &= ~0x10;
        }
        record.ids = this.ids;
        if ((this.bitField0 & 0x20) == 0x20) {
            this.otherIds = Collections.unmodifiableList(this.otherIds);
            this.bitField0 &= ~0x20;
        }
        record.otherIds = this.otherIds;
        record.bitField0 = this.bitField0 & 0xF;
        return record;
    }
}
