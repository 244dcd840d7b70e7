package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.WireFormat;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Kotlin-metadata message copies: a Property read from assembled bytes and written back (packed
 * version requirements written plain, extensions in order), the JVM extensions read at the numbers
 * ExtensionDefinitions gives them (and refused on another message type), an extension read only through the
 * registry and kept through a Type builder merge, unknown Effect and annotation-value enums kept
 * (with ZigZag and fixed-width values read and written back), the TypeParameter
 * builder's copy-on-write lists and its merge of what was read before a failure, and the required
 * name check.
 */
public class MetadataMessagesTest {
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    private static byte[] write(MessageBase message) throws IOException {
        byte[] out = new byte[message.getSerializedSize()];
        CodedWriter writer = CodedWriter.newInstance(out);
        message.writeTo(writer);
        writer.flush();
        assertEquals(0, writer.spaceLeft());
        return out;
    }

    // name 7; return type (argument OUT, type id 3; class name 5); packed version requirements 4, 5;
    // extension 101 = 9.
    private static final byte[] PROPERTY = bytes(0x10, 7, 0x1A, 8, 0x12, 4, 0x08, 1, 0x18, 3, 0x30, 5,
            0xFA, 0x01, 2, 4, 5, 0xA8, 0x06, 9);

    @Test
    public void propertyIsReadAndWrittenBackWithItsExtension() throws IOException {
        ExtensionField flags = MessageBase.newSingularExtension(ClientConfig.defaultInstance, 0, null, 101, WireFormat.FieldType.INT32, Integer.class);
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(flags);

        ClientConfig property = (ClientConfig) ClientConfig.parser.parseFrom(new ByteArrayInputStream(PROPERTY), registry);
        assertEquals(7, property.minor);
        assertEquals(5, property.header.intE);
        TypeArgument argument = (TypeArgument) property.header.items.get(0);
        assertEquals(2, argument.level);
        assertEquals(3, argument.count);
        assertEquals(Arrays.asList(4, 5), property.codes);
        assertEquals(9, property.getExtension(flags));
        assertEquals(0, property.unknownFields.size());
        // The ids come back one tag each; the extension follows the known fields.
        assertArrayEquals(bytes(0x10, 7, 0x1A, 8, 0x12, 4, 0x08, 1, 0x18, 3, 0x30, 5,
                0xF8, 0x01, 4, 0xF8, 0x01, 5, 0xA8, 0x06, 9), write(property));

        // Without the registry the same field is an unknown one, read as the default and kept.
        ClientConfig plain = (ClientConfig) ClientConfig.parser.parseFrom(new ByteArrayInputStream(PROPERTY), ExtensionRegistry.newInstance());
        assertFalse(plain.hasExtension(flags));
        assertEquals(0, plain.getExtension(flags));
        assertArrayEquals(bytes(0xA8, 0x06, 9), plain.unknownFields.toByteArray());
    }

    @Test
    public void jvmExtensionsAreReadAtTheirDefinedNumbers() throws IOException {
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(ExtensionDefinitions.secondExtension);
        registry.add(ExtensionDefinitions.thirdExtension);
        registry.add(ExtensionDefinitions.twelfthExtension);
        // Function: name 5, method signature (name 1, descriptor 2) at 100, lambda origin 7 at 101.
        byte[] function = bytes(0x10, 5, 0xA2, 0x06, 4, 0x08, 1, 0x10, 2, 0xA8, 0x06, 7);
        ProtoMessage2 read = (ProtoMessage2) ProtoMessage2.PARSER.parseFrom(new ByteArrayInputStream(function), registry);
        Coordinates signature = (Coordinates) read.getExtension(ExtensionDefinitions.secondExtension);
        assertEquals(1, signature.latitude);
        assertEquals(2, signature.longitude);
        assertEquals(7, read.getExtension(ExtensionDefinitions.thirdExtension));
        assertArrayEquals(function, write(read));
        // Class: its fq name is kept as is; the JVM class flags sit at 104.
        byte[] type = bytes(0x18, 3, 0xC0, 0x06, 1);
        ClassMessage classMessage = (ClassMessage) ClassMessage.PARSER.parseFrom(new ByteArrayInputStream(type), registry);
        assertEquals(1, classMessage.getExtension(ExtensionDefinitions.twelfthExtension));
        assertArrayEquals(type, write(classMessage));
        try {
            read.getExtension(ExtensionDefinitions.twelfthExtension);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void typeExtensionSurvivesBuilderMergeAndUnknownEnumsAreKept() throws IOException {
        ExtensionField isRaw = MessageBase.newSingularExtension(TypeMessage.DEFAULT_INSTANCE, false, null, 101, WireFormat.FieldType.BOOL, Boolean.class);
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(isRaw);
        TypeMessage type = (TypeMessage) TypeMessage.PARSER.parseFrom(new ByteArrayInputStream(bytes(0x18, 1, 0xA8, 0x06, 1)), registry);
        assertTrue(type.flagValue);
        assertEquals(Boolean.TRUE, type.getExtension(isRaw));
        TypeMessage merged = new RecordBuilder().mergeFromMessage(type).mergeFromMessage(TypeMessage.DEFAULT_INSTANCE).build();
        assertEquals(Boolean.TRUE, merged.getExtension(isRaw));
        assertArrayEquals(bytes(0x18, 1, 0xA8, 0x06, 1), write(merged));

        // Effect: CALLS, conclusion with constant NULL, and kind 7, which no value names.
        byte[] effectBytes = bytes(0x08, 1, 0x1A, 2, 0x18, 2, 0x20, 7);
        ProtoMessage effect = (ProtoMessage) ProtoMessage.PARSER.parseFrom(new ByteArrayInputStream(effectBytes), registry);
        assertEquals(2, effect.mode);
        assertEquals(3, effect.option.constantValue);
        assertEquals(0, effect.bitField0 & 4);
        assertArrayEquals(effectBytes, write(effect));

        // Annotation argument value: INT, int value -2 (ZigZag 3), float 1.5, a nested annotation
        // (id 4, argument 1 with an empty value), then a type number no type has.
        byte[] valueBytes = bytes(0x08, 3, 0x10, 3, 0x1D, 0, 0, 0xC0, 0x3F, 0x42, 8, 0x08, 4, 0x12, 4, 0x08, 1, 0x12, 0, 0x08, 20);
        WireMessage value = (WireMessage) WireMessage.PARSER.parseFrom(new ByteArrayInputStream(valueBytes), registry);
        assertEquals(4, value.mode);
        assertEquals(-2L, value.timestamp);
        assertEquals(1.5f, value.ratio, 0f);
        assertEquals(4, value.detail.id);
        assertArrayEquals(bytes(0x08, 20), value.unknownFields.toByteArray());
        assertArrayEquals(valueBytes, write(value));
    }

    @Test
    public void typeParameterBuilderCopiesSharedListsAndMergesWhatWasRead() throws IOException {
        // id 1, name 2, upper bound with class name 5.
        byte[] first = bytes(0x08, 1, 0x10, 2, 0x2A, 2, 0x30, 5);
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        Record one = (Record) Record.PARSER.parseFrom(new ByteArrayInputStream(first), registry);
        Record two = (Record) Record.PARSER.parseFrom(new ByteArrayInputStream(first), registry);

        MessageBuilder builder = new MessageBuilder();
        builder.mergeFrom(one);
        assertSame(one.itemsList, builder.itemsList);
        builder.mergeFrom(two);
        assertNotSame(one.itemsList, builder.itemsList);
        assertEquals(1, one.itemsList.size());
        Record built = builder.build();
        assertEquals(2, built.itemsList.size());
        try {
            builder.setMode(0);
            fail();
        } catch (NullPointerException expected) {
        }

        // The input ends inside the upper bound: the id read before that is still merged.
        MessageBuilder partial = new MessageBuilder();
        try {
            partial.mergeFrom(new CodedInput(new ByteArrayInputStream(bytes(0x08, 5, 0x2A, 2, 0x30))), registry);
            fail();
        } catch (ParseFailure expected) {
            assertTrue(expected.unfinishedMessage instanceof Record);
        }
        assertEquals(5, partial.valueOne);
        assertEquals(1, partial.presenceBits & 1);

        // The name is required.
        try {
            Record.PARSER.parseFrom(new ByteArrayInputStream(bytes(0x08, 1)), registry);
            fail();
        } catch (ParseFailure expected) {
            assertEquals(1, ((Record) expected.partialMessage).valueOne);
        }
        List<?> ids = ((Record) Record.PARSER.parseFrom(new ByteArrayInputStream(bytes(0x08, 1, 0x10, 2, 0x30, 4, 0x32, 1, 6)), registry)).extraList;
        assertEquals(Arrays.asList(4, 6), ids);
    }
}
