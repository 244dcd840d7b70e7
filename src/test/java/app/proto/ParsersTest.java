package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

import com.google.protobuf.CodedOutputStream;

import app.proto2.InvalidProtocolBufferException;
import app.wire.CellParser;
import app.wire.Messages;
import app.wire.VariantParser;

/** Parses bytes encoded with protobuf-java through the app's parsers. */
public class ParsersTest {

    private interface Writer {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] encode(Writer writer) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        writer.write(out);
        out.flush();
        return bytes.toByteArray();
    }

    private static byte[] label(int id) throws IOException {
        return encode(out -> out.writeUInt32(1, id));
    }

    private static byte[] cell() throws IOException {
        byte[] label = label(7);
        return encode(out -> {
            out.writeByteArray(1, label);
            out.writeString(2, "text");
            out.writeUInt32(4, 3);
            out.writeUInt32(5, 300);
            out.writeFixed64(15, 0x1122334455667788L);
        });
    }

    @Test
    public void readsEachWireType() throws IOException {
        // varint and length-delimited (a string and a nested message)
        Messages.CountMessage.Cell cell = (Messages.CountMessage.Cell) new CellParser().parseFrom(cell());
        assertEquals(3, cell.row);
        assertEquals(300, cell.column);
        assertEquals("text", cell.text);
        assertNotNull(cell.label);
        assertEquals(7, cell.label.id);

        // 32-bit: a float in the oneof, then a varint that replaces it
        Messages.Variant variant = (Messages.Variant) new VariantParser().parseFrom(encode(out -> out.writeFloat(3, 1.5f)));
        assertEquals(3, variant.variantCase);
        assertEquals(1.5f, (Float) variant.variant, 0f);
        variant = (Messages.Variant) new VariantParser().parseFrom(encode(out -> {
            out.writeFloat(3, 1.5f);
            out.writeInt32(6, -2);
        }));
        assertEquals(6, variant.variantCase);
        assertEquals(-2, variant.variant);

        // packed and unpacked varints append to one list (app.proto side)
        byte[] packed = encode(out -> {
            out.writeUInt64(1, 5);
            out.writeTag(1, 2);
            out.writeUInt32NoTag(CodedOutputStream.computeUInt64SizeNoTag(6) + CodedOutputStream.computeUInt64SizeNoTag(1L << 40));
            out.writeUInt64NoTag(6);
            out.writeUInt64NoTag(1L << 40);
            out.writeString(2, "longs");
        });
        ManifestProtos.PackedLongs longs = (ManifestProtos.PackedLongs) new PackedLongParser().parseFrom(packed);
        assertEquals(Arrays.asList(5L, 6L, 1L << 40), longs.values);
        assertEquals("longs", longs.text);
    }

    @Test
    public void keepsUnknownFields() throws IOException {
        // field 15 (64-bit) is unknown to Cell: kept as read, and written out again
        Messages.CountMessage.Cell cell = (Messages.CountMessage.Cell) new CellParser().parseFrom(cell());
        assertEquals(Arrays.asList(0x1122334455667788L), cell.x.asProtobuf().getField(15).getFixed64List());
        assertArrayEquals(encode(out -> out.writeFixed64(15, 0x1122334455667788L)), cell.x.toByteArray());
        // merging a second cell keeps both unknown values
        Messages.CountMessage.Cell twice = cell.b().mergeFrom(cell).t();
        assertEquals(2, twice.x.asProtobuf().getField(15).getFixed64List().size());
        assertEquals(300, twice.column);
    }

    @Test
    public void rejectsTruncatedMessages() throws IOException {
        byte[] whole = cell();
        for (int cut : new int[] {1, 3, whole.length - 3}) {
            try {
                new CellParser().parseFrom(Arrays.copyOf(whole, cut));
                fail("parsed " + cut + " of " + whole.length + " bytes");
            } catch (InvalidProtocolBufferException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("truncated") || e.getMessage().contains("ended unexpectedly"));
                assertTrue(e.getUnfinishedMessage() instanceof Messages.CountMessage.Cell);
            }
        }
    }
}
