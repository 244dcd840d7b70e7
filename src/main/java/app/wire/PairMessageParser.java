/*
 * Parses a PairMessage of two strings: first at tag 10 and second at tag 18 (fields 1 and 2,
 * length-delimited). Other tags are kept as unknown fields. A repeated tag overwrites the earlier
 * string, and the unknown fields are attached in finally, both on return and when
 * InvalidProtocolBufferException is thrown.
 */
package app.wire;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class PairMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Messages.PairMessage result = new Messages.PairMessage();
        // Throws NullPointerException up front if the registry is null.
        extensionRegistry.getClass();
        // loads UnknownFieldSet before its builder is created
        UnknownFieldSet defaultInstance = UnknownFieldSet.DEFAULT_INSTANCE;
        UnknownFieldSet.UnknownFieldSetBuilder unknownFields = new UnknownFieldSet.UnknownFieldSetBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 ends the loop; an input with neither field leaves first and second as
                    // the constructor set them.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        result.first = input.readString();
                        break;
                    case 18:
                        result.second = input.readString();
                        break;
                    default:
                        // Unhandled tags are preserved, and a false return stops parsing early.
                        if (!unknownFields.parseUnknownField(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
            return result;
        } catch (InvalidProtocolBufferException e) {
            // The half-built pair is attached so callers can see which strings were read.
            e.unfinishedMessage = result;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped, so this method throws only
            // InvalidProtocolBufferException.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.unfinishedMessage = result;
            throw wrapped;
        } finally {
            result.unknownFields = unknownFields.build();
        }
    }
}
