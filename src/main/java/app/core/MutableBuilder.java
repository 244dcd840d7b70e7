/*
 * Accumulates the three fields of a TypeArgument (level, flags and count), each with a presence
 * bit in bits: 0x01, 0x02 and 0x04. mergeFrom copies only the fields whose bits are set in the
 * other message. buildInternal snapshots the builder into a new TypeArgument, and build also
 * rejects an uninitialized result. Parsing from a CodedInput merges whatever was read, even when
 * parsing fails.
 */
package app.core;

public final class MutableBuilder extends MessageBuilderBase {

    /**
     * Level reads as 3 until it is set, and setLevel never accepts 0.
     */
    public int level = 3;

    public TypeMessage flags = TypeMessage.DEFAULT_INSTANCE;

    public int count;
    public int bits;

    public final void mergeFrom(TypeArgument other) {

        // Merging the default instance changes nothing, not even the unknown fields.
        if (other == TypeArgument.DEFAULT_INSTANCE) {
            return;
        }

        boolean hasLevel = (other.bits & 0x01) == 0x01;

        if (hasLevel) {
            setLevel(other.level);
        }

        boolean hasFlags = (other.bits & 0x02) == 0x02;

        if (hasFlags) {

            TypeMessage nextFlags = other.flags;

            // When this builder already has non-default flags, the old and new flags are combined
            // through a RecordBuilder, this builder's first, instead of being replaced.
            if ((this.bits & 0x02) == 0x02
                    && this.flags != TypeMessage.DEFAULT_INSTANCE) {

                RecordBuilder merged = new RecordBuilder();
                merged.mergeFrom(this.flags);
                merged.mergeFrom(nextFlags);
                nextFlags = merged.buildPartial();
            }

            this.flags = nextFlags;
            this.bits |= 0x02;
        }

        boolean hasCount = (other.bits & 0x04) == 0x04;

        if (hasCount) {

            int nextCount = other.count;

            this.bits |= 0x04;
            this.count = nextCount;
        }

        // The other message's unknown fields are appended after this builder's own.
        this.unknownFields =
                this.unknownFields.concat(
                        other.unknownFields
                );
    }

    @Override
    public final Object clone() {

        MutableBuilder target =
                new MutableBuilder();

        // Only fields whose presence bit is set are merged into the new builder. For example, a
        // count stored while bit 0x04 is clear comes back as 0 in the clone.
        target.mergeFrom(this.buildInternal());

        return target;
    }

    @Override
    public final MutableBuilder mergeFrom(
            CodedInput input,
            ExtensionRegistry extensions
    ) throws ParseFailure {

        TypeArgument partial = null;

        try {

            partial = new TypeArgument(input, extensions);
        }

        catch (ParseFailure thrown) {

            // On failure, the partially read message is taken from the exception, so the finally
            // block still merges it before the exception propagates.
            partial = (TypeArgument) thrown.unfinishedMessage;

            throw thrown;
        }

        finally {

            if (partial != null) {
                mergeFrom(partial);
            }
        }

        return this;
    }

    @Override
    public final MutableBuilder mergeFrom(MessageBase message) {

        mergeFrom((TypeArgument) message);
        return this;
    }

    @Override
    public final TypeArgument build() {

        TypeArgument built =
                buildInternal();

        if (!built.isInitialized()) {
            throw new com.google.android.gms.internal.measurement.y8_2();
        }

        return built;
    }

    public final TypeArgument buildInternal() {

        int from =
                bits;

        int to = 0;

        // All three values are copied whatever the bits say; only the presence bits are gated. For
        // example, bits 0x05 yields 0x05 with flags left at this builder's value.
        TypeArgument built =
                new TypeArgument(this);

        if ((from & 0x01) == 0x01) {
            to |= 0x01;
        }

        built.level = this.level;

        if ((from & 0x02) == 0x02) {
            to |= 0x02;
        }

        built.flags = this.flags;

        if ((from & 0x04) == 0x04) {
            to |= 0x04;
        }

        built.count = this.count;

        built.bits = to;

        return built;
    }

    public final void setLevel(int value) {

        // A zero level is rejected by throwing, before bits or level change.
        if (value == 0) {
            throw null;
        }

        this.bits |= 0x01;
        this.level = value;
    }
}
