/*
 * Fills a new Envelope from tagged input: a nested Label is merged across repeats, and for the
 * text value the last occurrence wins. Any other tag goes to the unknown-field builder, and tag 0
 * ends the loop. The finally block stores that builder's result on the message whether parsing
 * returns or throws, and errors surface as j0_2 carrying the partial message.
 */
package app.wire;

import java.io.IOException;

import app.wire.Messages.Envelope;
import app.wire.Messages.Label;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class EnvelopeParser extends c_2 {

    @Override
    public final Object a(l_2 input, w_2 extensionRegistry) throws j0_2 {
        Envelope message = new Envelope();
        // Fails with NullPointerException at once if the registry is null.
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
                    case 10:
                        // These case labels have no braces, so subBuilder is in scope for the
                        // whole switch; a later case declaring the same name would not compile.
                        Label.LabelBuilder subBuilder = null;
                        if (message.label != null) {
                            subBuilder = message.label.b();
                        }
                        message.label = (Label) input.q(Label.PARSER, extensionRegistry);
                        // Only a repeated Label tag reaches the merge, where the earlier Label's
                        // builder absorbs the new one.
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(message.label);
                            message.label = subBuilder.t();
                        }
                        break;
                    case 18:
                        // Plain assignment, so a repeated text tag keeps only the last value.
                        message.text = input.y();
                        break;
                    default:
                        // unknown tag: kept, or ends the message when it cannot be merged
                        if (!unknownFieldsBuilder.E(tag, input)) {
                            done = true;
                        }
                        break;
                }

            }
        } catch (j0_2 e) {
            // The message read so far is attached to the exception before it is rethrown.
            e.v = message;
            throw e;
        } catch (IOException e) {
            // Any other IOException is wrapped so that only j0_2 escapes, with the partial message
            // attached.
            final j0_2 wrap = new j0_2(e);
            wrap.v = message;
            throw wrap;
        } finally {
            message.x = unknownFieldsBuilder.q();
        }
        return message;
    }


}
