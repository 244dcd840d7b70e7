/*
 * Reads tags into a new StringList until the input ends or the unknown-field collector refuses a
 * tag. Each field-1 string goes into a list the parser allocates on first use, and other tags are
 * kept as unknown fields. On success or failure, the finally block puts the list through K() and
 * attaches the unknown fields. A failure carries the partial message in the exception's v field,
 * where Builder.mergeFrom reads it.
 */
package app.proto2;

import java.io.IOException;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.m0_2;
import app.proto2.v1_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class StringListParser extends c_2 {

    @Override
    public final Object a(
            l_2 input,
            w_2 extensions) {

        StringList message = new StringList();

        if (extensions == null) {
            throw new NullPointerException();
        }

        x1_2 defaultUnknownFields = x1_2.w;

        x1_2.a_2 unknown =
                new x1_2.a_2();

        int bitField0 = 0;

        try {
            if (false) {
                throw (j0_2) null;
            }

            while (true) {

                int tag = input.z();

                // A tag of 0 means the input has ended.
                if (tag == 0) {
                    break;
                }

                // field 1, length-delimited
                if (tag == 10) {
                    String value = input.y();

                    // The first string replaces the default list with a new m0_2 owned by the
                    // parser, which bit 0 records. Tag 10 is (1 << 3) | 2, meaning field 1 with
                    // wire type 2.
                    if ((bitField0 & 0x01) == 0) {
                        message.strings = new m0_2();
                        bitField0 |= 0x01;
                    }

                    message.strings.add(value);
                    continue;
                }

                // Any other tag, such as 16 for field 2 as a varint, is handed to unknown.E. A
                // false result stops the loop and returns what was read so far.
                if (unknown.E(tag, input)) {
                    continue;
                }

                break;
            }

            return message;
        } catch (j0_2 e) {
            e.v = message;
            throw sneakyThrow(e);
        } catch (v1_2 e) {
            j0_2 ex =
                    e.a();
            ex.v = message;
            throw sneakyThrow(ex);
        } catch (IOException e) {
            j0_2 ex =
                    new j0_2(e);
            ex.v = message;
            throw sneakyThrow(ex);
        } finally {
            if ((bitField0 & 0x01) != 0) {
                message.strings = message.strings.K();
            }
            message.x = unknown.q();
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
