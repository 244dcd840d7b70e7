/*
 * Fills a new Cell by looping on the tag value read from the input: each known tag sets one field,
 * and every other tag goes to the unknown-field builder. Two tags hold nested messages (Label and
 * Block), and a repeat of either is merged into the earlier value. The text, row and column tags
 * simply overwrite. The loop stops on tag 0 or when the unknown-field builder refuses a tag; the
 * finally block then stores that builder's result on the message, and any failure is rethrown as
 * j0_2 with the partial message attached.
 */
package app.wire;

import java.io.IOException;

import app.wire.Messages.Block;
import app.wire.Messages.CountMessage.Cell;
import app.wire.Messages.Label;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class CellParser extends c_2 {

    @Override
    public final Object a(l_2 input, w_2 extensionRegistry) throws j0_2 {
        Cell message = new Cell();
        // Calling getClass on the registry throws NullPointerException before any input is
        // consumed if the registry is null.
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
                        Label.LabelBuilder subBuilder = null;
                        // A Label already being set means this tag appeared earlier, so its
                        // builder is kept and the new value is merged into it rather than
                        // replacing it.
                        if (message.label != null) {
                            subBuilder = message.label.b();
                        }
                        message.label = (Label) input.q(Label.PARSER, extensionRegistry);
                        // On the first occurrence subBuilder is null and the freshly parsed Label
                        // is stored as is; on a second occurrence the result holds the earlier
                        // fields merged with the later ones.
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(message.label);
                            message.label = subBuilder.t();
                        }
                        break;
                    }
                    case 18: {
                        // Scalar field: if the tag repeats, the assignment overwrites, so the last
                        // occurrence wins.
                        message.text = input.y();
                        break;
                    }
                    case 26: {
                        Block.BlockBuilder subBuilder = null;
                        // Block gets the same merge-on-repeat handling as Label, using Block's own
                        // builder.
                        if (message.block != null) {
                            subBuilder = message.block.b();
                        }
                        message.block = (Block) input.q(Block.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(message.block);
                            message.block = subBuilder.t();
                        }
                        break;
                    }
                    case 32: {
                        message.row = input.A();
                        break;
                    }
                    case 40: {
                        message.column = input.A();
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
            // The partially filled message is stored on the exception before it is rethrown, so
            // the fields read before the failure go out with it.
            e.v = message;
            throw e;

        } catch (IOException e) {
            // Other I/O failures are wrapped in j0_2, so only the declared exception type leaves
            // this method, with the partial message attached in the same way.
            final j0_2 wrap = new j0_2(e);
            wrap.v = message;
            throw wrap;

        } finally {
            // Runs on normal exit and on both rethrow paths, so the message carries the
            // unknown-field builder's result whether or not parsing finished.
            message.x = unknownFieldsBuilder.q();
        }
        return message;
    }

}
