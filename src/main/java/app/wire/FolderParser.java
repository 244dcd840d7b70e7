/*
 * Fills a new Folder from tagged input, with a name where the last value wins and a repeated list
 * of FolderItem elements, each parsed by FolderItem.PARSER. A bit flag local to the call ensures
 * the list is created once, on the first item. The finally block freezes the list as unmodifiable
 * when this call created it and stores the unknown-field builder's result, on both success and
 * failure. Errors are rethrown as j0_2 holding the partial Folder.
 */
package app.wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.wire.Messages.Folder;
import app.wire.Messages.Folder.FolderItem;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class FolderParser extends c_2 {

    @Override
    public final Object a(l_2 input, w_2 extensionRegistry) throws j0_2 {
        Folder message = new Folder();
        // Dereferences the registry so that null fails early with NullPointerException.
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
                    case 10: {
                        message.name = input.y();
                        break;
                    }
                    case 18: {
                        // The flag is clear until the first item arrives; for example, two item
                        // tags create one ArrayList and add to it twice.
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            message.items = new ArrayList<FolderItem>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each nested item is parsed with the same registry, and any exception
                        // from it reaches the catch blocks below.
                        message.items.add((FolderItem) input.q(FolderItem.PARSER, extensionRegistry));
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
            // Attaches the partial Folder, including the items added so far, before rethrowing.
            e.v = message;
            throw e;

        } catch (IOException e) {
            // Converts other IOExceptions into j0_2 so callers see a single exception type.
            final j0_2 wrap = new j0_2(e);
            wrap.v = message;
            throw wrap;

        } finally {
            // With no item tags the flag stays clear and items is left as the new Folder had it.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                message.items = Collections.unmodifiableList(message.items);
            }
            message.x = unknownFieldsBuilder.q();
        }
        return message;
    }

}
