/*
 * Fills a new NumericMessage from tagged input, with one known tag setting value; any other tag
 * goes to the unknown-field builder. The finally block stores that builder's result on every exit,
 * and errors are rethrown as j0_2 with the partial message.
 */
package app.wire;

import java.io.IOException;

import app.wire.Messages.NumericMessage;
import app.proto2.c_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.w_2;
import app.proto2.x1_2;

public final class NumericMessageParser extends c_2
{

    @Override
    public final Object a(l_2 input, w_2 extensionRegistry) throws j0_2
    {
        NumericMessage message = new NumericMessage();
        // Throws NullPointerException at once when the registry is null.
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
                        // If tag 10 appears more than once, each assignment overwrites the
                        // previous one, so the last value wins.
                        message.value = input.h();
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
            // Rethrows with the message as far as it was read.
            e.v = message;
            throw e;
        } catch (IOException e) {
            // Wraps other I/O failures so only the declared exception leaves the method.
            final j0_2 wrap = new j0_2(e);
            wrap.v = message;
            throw wrap;
        } finally {
            message.x = unknownFieldsBuilder.q();
        }
        return message;
    }

}
