/*
 * Fills a new ExtraBuilder whose only known tag is a repeated ListItem, each parsed by
 * ListItem.PARSER and appended in input order. A bit flag local to the call creates the list on
 * the first element. The finally block freezes the list when this call created it and stores the
 * unknown-field builder's result, whether parsing returns or throws. Failures surface as j0_2
 * carrying the partial message.
 */
package app.wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.wire.Messages.ExtraBuilder;
import app.wire.Messages.ExtraBuilder.ListItem;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class MessageListParser extends c_2 {

    @Override
    public final Object a(l_2 input, w_2 extensionRegistry) throws j0_2 {
        ExtraBuilder message = new ExtraBuilder();
        // A null registry fails here with NullPointerException before anything is read.
        extensionRegistry.getClass();
        x1_2 defaultUnknownFields = x1_2.w;
        x1_2.a_2 unknownFieldsBuilder = new x1_2.a_2();

        boolean done = false;
        int mutable_bitField0_ = 0;
        try {
            while(!done) {

                final int tag = input.z();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 10: {
                        // The list is created once, on the first tag-10 element; for example, four
                        // items give one list of size four.
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            message.items = new ArrayList<ListItem>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each item is parsed with the same registry, so nested failures propagate
                        // through the catch blocks below.
                        message.items.add((ListItem) input.q(ListItem.PARSER, extensionRegistry));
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
            // Attaches the partial message, with the items collected so far, before rethrowing.
            e.v = message;
            throw e;

        } catch (IOException e) {
            // Other I/O errors become j0_2 carrying the same partial message.
            final j0_2 wrap = new j0_2(e);
            wrap.v = message;
            throw wrap;

        } finally {
            // If no item tag was seen the flag is clear and items is left unwrapped, as the new
            // message had it.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                message.items = Collections.unmodifiableList(message.items);
            }
            message.x = unknownFieldsBuilder.q();
        }
        return message;
    }

}
