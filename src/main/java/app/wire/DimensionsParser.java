/*
 * Fills a new CountMessage from tagged input: three scalar tags overwrite count, rows and columns,
 * and tag 34 appends each nested Cell, parsed with Cell.PARSER, to the cells list. A bit flag
 * local to this call records whether the list was created here. On success and on failure alike,
 * the finally block uses that flag to freeze the list as unmodifiable and then stores the
 * unknown-field builder's result.
 */
package app.wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.wire.Messages.CountMessage;
import app.wire.Messages.CountMessage.Cell;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class DimensionsParser extends c_2 {

    @Override
    public final Object a(l_2 input, w_2 extensionRegistry) throws j0_2 {
        CountMessage message = new CountMessage();
        // Throws NullPointerException up front when the registry is null, before any tag is read.
        extensionRegistry.getClass();
        x1_2 defaultUnknownFields = x1_2.w;
        x1_2.a_2 unknownFieldsBuilder = new x1_2.a_2();

        boolean done = false;
        int mutable_bitField0_ = 0;
        try {
            while(!done) {

                final int tag = input.z();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        message.count = input.A();
                        break;
                    }
                    case 16: {
                        message.rows = input.o();
                        break;
                    }
                    case 24: {
                        message.columns = input.o();
                        break;
                    }
                    case 34: {
                        // Bit 0 of the flag makes the list get created only on the first tag-34
                        // element; for example, three cells create one ArrayList and add to it
                        // three times.
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            message.cells = new ArrayList<Cell>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each element is parsed by the Cell parser with the same registry, so a
                        // failure inside a cell propagates out through the catch blocks below.
                        message.cells.add((Cell) input.q(Cell.PARSER, extensionRegistry));
                        break;
                    }

                    default: {
                        // unknown tag: kept, or ends the message when it cannot be merged
                        if (!unknownFieldsBuilder.E(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }

            }
        } catch (j0_2 e) {
            // The exception refers to the same message object, so the list freezing done in the
            // finally block is visible through it as well.
            e.v = message;
            throw e;

        } catch (IOException e) {
            final j0_2 wrap = new j0_2(e);
            wrap.v = message;
            throw wrap;

        } finally {
            // When tag 34 never appeared the flag is clear, and cells is left as the new message
            // had it, without wrapping.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                message.cells = Collections.unmodifiableList(message.cells);
            }
            message.x = unknownFieldsBuilder.q();
        }
        return message;
    }

}
