/*
 * Builder for RangeMessage holding six int fields and a bitField whose bits 1, 2, 4, 8, 16 and 32
 * mark minValue, maxValue, kind, count, limit and mode as set. mergeFromMessage copies only the
 * fields whose bit is set in the incoming message. buildPartial copies all six values plus the
 * matching bits into a new message, and build also requires isInitialized. Parsing reads a
 * RangeMessage from the input and merges it in.
 */
package app.core;

public final class MessageBuilder5 extends MessageBuilderBase {
    public int bitField;
    public int count;
    /**
     * kind starts at 2 and mode at 1, and these values are copied into built messages even when
     * their bits are unset.
     */
    public int kind = 2;
    public int limit;
    public int maxValue;
    public int minValue;
    public int mode;

    public MessageBuilder5() {
        this.mode = 1;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput codedReader, ExtensionRegistry extensionSet) throws ParseFailure {
        RangeMessage ksVar;
        RangeMessage ksVar2 = null;
        try {
            try {
                if (false) {
                    throw (ParseFailure) null;
                }
                RangeMessage.PARSER.getClass();
                ksVar = new RangeMessage(codedReader);
            } catch (ParseFailure e) {
                ksVar2 = (RangeMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (ksVar2 != null) {
                mergeFromMessage(ksVar2);
            }
            throw th;
        }
        mergeFromMessage(ksVar);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageBase message) {
        mergeFromMessage((RangeMessage) message);
        return this;
    }

    @Override
    public final Object clone() {
        MessageBuilder5 messageBuilder5 = new MessageBuilder5();
        // The clone starts empty and takes this builder's state through a partial build.
        messageBuilder5.mergeFromMessage(buildPartial());
        return messageBuilder5;
    }

    @Override
    public final RangeMessage build() {
        RangeMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new com.google.android.gms.internal.measurement.y8_2();
    }

    public final void mergeFromMessage(RangeMessage ksVar) {
        int i;
        // The shared default instance is skipped, so merging it leaves the builder unchanged,
        // including unknownFields.
        if (ksVar == RangeMessage.DEFAULT_INSTANCE) {
            return;
        }
        boolean z = true;
        if ((ksVar.bitField & 1) == 1) {
            int i2 = ksVar.minValue;
            this.bitField |= 1;
            this.minValue = i2;
        }
        if ((ksVar.bitField & 2) == 2) {
            int i3 = ksVar.maxValue;
            this.bitField = 2 | this.bitField;
            this.maxValue = i3;
        }
        if ((ksVar.bitField & 4) == 4) {
            int i4 = ksVar.kind;
            if (i4 == 0) {
                throw null;
            }
            this.bitField |= 4;
            this.kind = i4;
        }
        if ((ksVar.bitField & 8) == 8) {
            int i5 = ksVar.count;
            this.bitField |= 8;
            this.count = i5;
        }
        if ((ksVar.bitField & 16) == 16) {
            int i6 = ksVar.limit;
            this.bitField |= 16;
            this.limit = i6;
        }
        if ((ksVar.bitField & 32) != 32) {
            z = false;
        }
        if (z) {
            i = ksVar.mode;
            if (i == 0) {
                throw null;
            }
            this.bitField |= 32;
            this.mode = i;
        }
        // Unknown fields accumulate, with each merge joining the incoming ones after those already
        // held.
        this.unknownFields = this.unknownFields.concat(ksVar.unknownFields);
    }

    public final RangeMessage buildPartial() {
        RangeMessage ksVar = new RangeMessage(this);
        int i2 = this.bitField;
        // Values are copied whether or not their bit is set; only the bits decide which fields
        // count as present. With bitField 5, minValue and kind are marked, while maxValue, count,
        // limit and mode are copied unmarked.
        int i3 = i2 & 1;
        int i4 = 1;
        if (i3 != 1) {
            i4 = 0;
        }
        ksVar.minValue = this.minValue;
        if ((i2 & 2) == 2) {
            i4 |= 2;
        }
        ksVar.maxValue = this.maxValue;
        if ((i2 & 4) == 4) {
            i4 |= 4;
        }
        ksVar.kind = this.kind;
        int i5 = i2 & 8;
        int i6 = i4;
        if (i5 == 8) {
            i6 = i4 | 8;
        }
        ksVar.count = this.count;
        if ((i2 & 16) == 16) {
            i6 |= 16;
        }
        ksVar.limit = this.limit;
        if ((32 & i2) == 32) {
            i6 |= 32;
        }
        ksVar.mode = this.mode;
        ksVar.bitField = i6;
        return ksVar;
    }
}
