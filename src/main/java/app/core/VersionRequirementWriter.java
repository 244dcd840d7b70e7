package app.core;

import app.filter.NameTable;

/**
 * Writer of one Kotlin version requirement: configure and setVersion fill a VersionRequirement
 * builder, finish hands its index in the string table's requirement list to output.
 */
public final class VersionRequirementWriter extends InfoWriter {
    public final NameTable strings;
    public final kotlin.jvm.functions.Function1 output;
    public MessageBuilder5 builder;

    public VersionRequirementWriter(NameTable strings, kotlin.jvm.functions.Function1 output) {
        this.strings = strings;
        this.output = output;
    }

    /** kind (mode) and level (kind) are held as wire number + 1 and stored only when not the default. */
    @Override
    public void configure(VersionKind kind, Level2 level, Integer number, String name) {
        MessageBuilder5 builder = new MessageBuilder5();
        int mode = kind.ordinal() + 1;
        if (mode != RangeMessage.DEFAULT_INSTANCE.mode) {
            builder.bitField |= 32;
            builder.mode = mode;
        }
        int levelCode = level.ordinal() + 1;
        if (levelCode != RangeMessage.DEFAULT_INSTANCE.kind) {
            builder.bitField |= 4;
            builder.kind = levelCode;
        }
        if (number != null) {
            builder.bitField |= 8;
            builder.count = number.intValue();
        }
        if (name != null) {
            builder.bitField |= 16;
            builder.limit = this.strings.findIndex(name);
        }
        this.builder = builder;
    }

    /**
     * A version that fits 3 + 4 + 7 bits is packed into version (bit 1), a larger one into
     * versionFull (bit 2) with 8 bits per part; 256.256.256 (no version) writes nothing.
     */
    @Override
    public void setVersion(int major, int minor, int patch) {
        MessageBuilder5 builder = this.builder;
        Checks.checkNotNull(builder, "t");
        if (major == 256 && minor == 256 && patch == 256) {
            return;
        }
        if (major > 7 || minor > 15 || patch > 127) {
            builder.bitField |= 2;
            builder.maxValue = major | (minor << 8) | (patch << 16);
        } else {
            builder.bitField |= 1;
            builder.minValue = major | (minor << 3) | (patch << 7);
        }
    }

    @Override
    public void finish() {
        MessageBuilder5 builder = this.builder;
        Checks.checkNotNull(builder, "t");
        this.output.invoke(Integer.valueOf(this.strings.requirementIndex(builder.build())));
    }
}
