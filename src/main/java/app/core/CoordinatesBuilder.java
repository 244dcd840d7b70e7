package app.core;

/** Builder of Coordinates: presence bit 0x1 for latitude, 0x2 for longitude. */
public final class CoordinatesBuilder extends MessageBuilderBase {
    public int presenceBits;
    public int latitude;
    public int longitude;

    /** Copies the fields the message has set, then appends its unknown fields. */
    public final CoordinatesBuilder mergeFrom(Coordinates message) {
        if (message == Coordinates.DEFAULT_INSTANCE) {
            return this;
        }
        if ((message.presenceBits & 0x1) == 0x1) {
            this.latitude = message.latitude;
            this.presenceBits |= 0x1;
        }
        if ((message.presenceBits & 0x2) == 0x2) {
            this.longitude = message.longitude;
            this.presenceBits |= 0x2;
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        Coordinates parsed = null;
        try {
            parsed = (Coordinates) Coordinates.PARSER.parsePartialFrom(input, registry);
        } catch (ParseFailure e) {
            parsed = (Coordinates) e.unfinishedMessage;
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
        return mergeFrom((Coordinates) message);
    }

    @Override
    public final Object clone() {
        return new CoordinatesBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final Coordinates build() {
        Coordinates message = buildPartial();
        if (!message.isInitialized()) {
            throw new com.google.android.gms.internal.measurement.y8_2();
        }
        return message;
    }

    public final Coordinates buildPartial() {
        Coordinates message = new Coordinates(this);
        message.latitude = this.latitude;
        message.longitude = this.longitude;
        message.presenceBits = this.presenceBits & 0x3;
        return message;
    }
}
