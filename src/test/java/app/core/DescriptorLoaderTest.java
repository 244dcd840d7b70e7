package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * DescriptorLoader: the length-prefixed string table is read first and the class message from the
 * rest of the same bytes, with the JVM extensions recognised; a missing string table fails.
 */
public class DescriptorLoaderTest {
    private static String chars(int... bytes) {
        StringBuilder text = new StringBuilder();
        for (int b : bytes) {
            text.append((char) b);
        }
        return text.toString();
    }

    @Test
    public void readsStringTableThenClassWithExtensions() throws Exception {
        String[] strings = {"kotlin/Any"};
        // Prefix 4, then the table (field 1: a record of 2 bytes); then the class: field 1 = 6 and
        // extension 101 (varint tag 0xA8 0x06) = 7. The data is split over two strings.
        String[] data = {chars(4, 0x0A, 0x02, 0x08), chars(0x05, 0x08, 0x06, 0xA8, 0x06, 0x07)};
        ParsedDescriptor parsed = DescriptorLoader.parseDescriptor(data, strings);

        assertArrayEquals(new byte[] {0x0A, 0x02, 0x08, 0x05}, parsed.resolver.table.unknownFields.toByteArray());
        assertSame(strings, parsed.resolver.strings);
        ClassMessage message = parsed.message;
        assertArrayEquals(new byte[] {0x08, 0x06}, message.unknownFields.toByteArray());
        assertTrue(message.hasExtension(ExtensionDefinitions.ninthExtension));
        assertEquals(7, message.getExtension(ExtensionDefinitions.ninthExtension));
        assertFalse(message.hasExtension(ExtensionDefinitions.eleventhExtension));
    }

    @Test
    public void emptyDataHasNoStringTable() throws Exception {
        try {
            DescriptorLoader.parseDescriptor(new String[] {""}, new String[0]);
            fail("no string table to read");
        } catch (NullPointerException expected) {
        }
    }
}
