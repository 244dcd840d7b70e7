/*
 * Fills a new FolderItem from tagged input: one tag sets name, and two others set start and end,
 * each overwritten if it repeats. Other tags go to the unknown-field builder, and the loop ends on
 * tag 0. The finally block stores the builder's result on every exit, and errors leave as j0_2
 * with the partial message attached.
 */
package app.wire;

import java.io.IOException;

import app.wire.Messages.Folder.FolderItem;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class FolderItemParser extends c_2 {

    @Override
    public final Object a(l_2 input, w_2 extensionRegistry) throws j0_2 {
        FolderItem message = new FolderItem();
        // A null registry throws NullPointerException here, before any input is read.
        extensionRegistry.getClass();
        x1_2 defaultUnknownFields = x1_2.w;
        x1_2.a_2 unknownFieldsBuilder = new x1_2.a_2();

        boolean done = false;
        try {
            while(!done) {

                final int tag = input.z();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        message.name = input.y();
                        break;
                    }
                    case 16: {
                        // start and end are read the same way and stored independently, with no
                        // check on their order; for example, start 10 and end 5 are both kept as
                        // given.
                        message.start = input.A();
                        break;
                    }
                    case 24: {
                        message.end = input.A();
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
            // Fields read before the failure travel with the rethrown exception.
            e.v = message;
            throw e;

        } catch (IOException e) {
            // Wraps other I/O failures in the declared exception type, attaching the message the
            // same way.
            final j0_2 wrap = new j0_2(e);
            wrap.v = message;
            throw wrap;

        } finally {
            message.x = unknownFieldsBuilder.q();
        }
        return message;
    }

}
