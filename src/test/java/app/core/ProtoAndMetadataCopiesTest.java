package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Test;

/**
 * Covers packed and plain repeated ints, enum wire numbers, unknown values and fields kept and
 * written last, size matching bytes written, builder merging by presence bits, version
 * requirements keyed by their bytes and replayed in order, and failures on truncated or invalid
 * input keeping what was read.
 */
public class ProtoAndMetadataCopiesTest {

    private static CodedInput input(int... bytes) {
        return new CodedInput(new ByteArrayInputStream(bytes(bytes)));
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    private static byte[] write(MessageBase message) {
        byte[] out = new byte[message.getSerializedSize()];
        CodedWriter writer = CodedWriter.newInstance(out);
        message.writeTo(writer);
        assertEquals("writeTo must fill exactly getSerializedSize bytes", 0, writer.spaceLeft());
        return out;
    }

    @Test
    public void recordReadsPackedAndPlainIdsAndWritesThemBackPackedWithUnknownsLast() throws Exception {
        ProtoRecord record = new ProtoRecord(input(
                0x08, 0x05,                    // type 5
                0x18, 0x01,                    // mode: wire 1 is ordinal 2
                0x18, 0x07,                    // mode: wire 7 is unknown, kept raw
                0x22, 0x03, 0x01, 0xAC, 0x02,  // ids packed [1, 300]
                0x28, 0x09,                    // otherIds unpacked 9
                0x32, 0x03, 'a', 'b', 'c',     // label "abc"
                0x78, 0x2A));                  // field 15, not known
        assertEquals(5, record.type);
        assertEquals(2, record.mode);
        assertEquals(Arrays.asList(1, 300), record.ids);
        assertEquals(Arrays.asList(9), record.otherIds);
        assertEquals("abc", ((com.google.protobuf.ByteString) record.label).toStringUtf8());
        assertEquals(1 | 4 | 8, record.bitField0);
        assertArrayEquals(bytes(0x18, 0x07, 0x78, 0x2A), record.unknownFields.toByteArray());
        assertTrue(record.isInitialized());

        assertArrayEquals(bytes(
                0x08, 0x05, 0x18, 0x01,
                0x22, 0x03, 0x01, 0xAC, 0x02,
                0x2A, 0x01, 0x09,
                0x32, 0x03, 'a', 'b', 'c',
                0x18, 0x07, 0x78, 0x2A), write(record));
    }

    @Test
    public void builderMergesOnlyPresentFieldsAndConcatenatesUnknownFields() throws Exception {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.mergeFrom(input(0x08, 0x03, 0x10, 0x04, 0x18, 0x01), null);
        builder.mergeFrom(input(0x10, 0x07, 0x20, 0x02), null);
        SettingsMessage merged = builder.build();
        assertEquals(3, merged.valueA);
        assertEquals(7, merged.valueB);
        assertEquals(3, merged.bitField);
        assertArrayEquals(bytes(0x08, 0x03, 0x10, 0x07, 0x18, 0x01, 0x20, 0x02), write(merged));

        SettingsMessage onlyB = new SettingsMessage(input(0x10, 0x00));
        assertEquals(2, onlyB.bitField);
        // A zero that was read is still present and written; valueA stays absent.
        assertArrayEquals(bytes(0x10, 0x00), write(onlyB));
    }

    @Test
    public void truncatedOrInvalidInputFailsWithWhatWasReadSoFar() throws Exception {
        try {
            Coordinates.PARSER.parseFrom(new ByteArrayInputStream(bytes(0x08, 0x96, 0x01, 0x10)), null);
            fail("a tag without its value must fail");
        } catch (ParseFailure e) {
            Coordinates partial = (Coordinates) e.unfinishedMessage;
            assertEquals(150, partial.latitude);
            assertEquals(0, partial.longitude);
        }

        MessageBuilder2 builder = new MessageBuilder2();
        try {
            // Wire type 7 does not exist.
            builder.mergeFrom(input(0x08, 0x05, 0x0F), null);
            fail("an invalid wire type must fail");
        } catch (ParseFailure e) {
            assertSame(SettingsMessage.class, e.partialMessage.getClass());
        }
        // Fields read before the failure were merged into the builder.
        assertEquals(5, builder.firstInt);
        assertEquals(1, builder.presenceBits);

        Coordinates whole = (Coordinates) Coordinates.PARSER.parseFrom(new ByteArrayInputStream(bytes(0x10, 0x7F)), null);
        assertEquals(127, whole.longitude);
        assertFalse((whole.presenceBits & 1) == 1);
    }

    @Test
    public void versionRequirementsAreKeyedByTheirSerializedBytes() throws Exception {
        MessageBuilder5 parsed = new MessageBuilder5();
        // version 1, level wire 2 (ordinal 3), version kind wire 9 (unknown, kept raw)
        parsed.mergeFrom(input(0x08, 0x01, 0x18, 0x02, 0x30, 0x09), null);
        assertEquals(3, parsed.kind);
        assertEquals(1, parsed.mode);
        assertEquals(1 | 4, parsed.bitField);

        MessageBuilder5 set = new MessageBuilder5();
        set.minValue = 1;
        set.kind = 3;
        set.bitField = 1 | 4;
        set.unknownFields = com.google.protobuf.ByteString.copyFrom(bytes(0x30, 0x09));
        SerializedMessage a = new SerializedMessage(parsed);
        SerializedMessage b = new SerializedMessage(set);
        assertArrayEquals(bytes(0x08, 0x01, 0x18, 0x02, 0x30, 0x09), a.bytes);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());

        // The default level is not written while its bit is clear, so only a set bit changes the key.
        MessageBuilder5 other = new MessageBuilder5();
        other.minValue = 1;
        other.bitField = 1;
        assertArrayEquals(bytes(0x08, 0x01), new SerializedMessage(other).bytes);
        assertFalse(a.equals(new SerializedMessage(other)));
    }

    @Test
    public void versionRequirementBuilderReplaysItsCallsInOrder() {
        StringBuilder log = new StringBuilder();
        InfoWriter target = new InfoWriter() {
            @Override public void configure(VersionKind kind, Level2 level, Integer number, String name) {
                log.append(kind + " " + level + " " + number + " " + name + ";");
            }
            @Override public void setVersion(int major, int minor, int patch) {
                log.append(major + "." + minor + "." + patch + ";");
            }
            @Override public void finish() {
                log.append("end");
            }
        };
        ModuleInfoBuilder info = new ModuleInfoBuilder();
        info.configure(VersionKind.COMPILER_VERSION, Level2.HIDDEN, null, "msg");
        try {
            info.writeTo(target);
            fail("a requirement without a version must fail");
        } catch (kotlin.UninitializedPropertyAccessException e) {
            assertTrue(e.getMessage().contains("version"));
        }
        assertEquals("COMPILER_VERSION HIDDEN null msg;", log.toString());

        info.setVersion(1, 4, 20);
        log.setLength(0);
        info.writeTo(target);
        assertEquals("COMPILER_VERSION HIDDEN null msg;1.4.20;end", log.toString());

        log.setLength(0);
        try {
            new ModuleInfoBuilder().writeTo(target);
            fail("a requirement without a kind must fail");
        } catch (kotlin.UninitializedPropertyAccessException e) {
            assertTrue(e.getMessage().contains("kind"));
        }
        assertEquals("", log.toString());
    }
}
