/*
 * Fills a new Document2 from tagged input that holds two singular nested messages (Block and
 * Label) and a repeated list of Document2.Section elements. When a singular nested tag repeats,
 * the new value is merged into the earlier one through that value's builder. Each section tag
 * appends a newly parsed Section. A bit flag local to the call tracks whether the sections list
 * was created. On every exit path the finally block freezes that list and stores the unknown-field
 * builder's result, and failures leave as j0_2 carrying the partly filled message.
 */
package app.wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.wire.Messages.Block;
import app.wire.Messages.Document2;
import app.wire.Messages.Label;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class DocumentParser extends c_2 {

    @Override
    public final Object a(l_2 input, w_2 extensionRegistry) throws j0_2 {
        Document2 message = new Document2();
        // Dereferences the registry so a null one fails with NullPointerException before parsing
        // starts.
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
                        Block.BlockBuilder subBuilder = null;
                        // A second Block tag is merged into the first instead of replacing it: the
                        // earlier value's builder takes mergeFrom with the new Block, and the
                        // builder's result is stored.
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
                    case 18: {
                        Label.LabelBuilder subBuilder = null;
                        // Label repeats are handled the same way; on the first occurrence
                        // subBuilder stays null and the parsed Label is stored directly.
                        if (message.label != null) {
                            subBuilder = message.label.b();
                        }
                        message.label = (Label) input.q(Label.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(message.label);
                            message.label = subBuilder.t();
                        }
                        break;
                    }
                    case 26: {
                        // The list is created once per call, on the first section, and later
                        // sections append to it; for example, sections A, B and C give one list in
                        // that order.
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            message.sections = new ArrayList<Document2.Section>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        message.sections.add((Document2.Section) input.q(Document2.Section.PARSER, extensionRegistry));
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
            // The partial message, including any sections added so far, is attached before the
            // exception is rethrown.
            e.v = message;
            throw e;

        } catch (IOException e) {
            // Non-j0_2 I/O errors are wrapped, so callers handle a single exception type that
            // carries the message.
            final j0_2 wrap = new j0_2(e);
            wrap.v = message;
            throw wrap;

        } finally {
            // Wrapping happens only when this call created the list; with zero sections the field
            // is left untouched.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                message.sections = Collections.unmodifiableList(message.sections);
            }
            message.x = unknownFieldsBuilder.q();
        }
        return message;
    }



}
