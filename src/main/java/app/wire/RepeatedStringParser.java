/*
 * Parses a RepeatedStringMessage: a title string at tag 10 and a repeated list of RepeatedItem
 * messages at tag 18. Each item is parsed by RepeatedItem.PARSER and appended in wire order.
 * Unknown tags are preserved. The finally block makes the list read-only and attaches the unknown
 * fields whether parsing returns or throws.
 */
package app.wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class RepeatedStringParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Messages.RepeatedStringMessage result = new Messages.RepeatedStringMessage();
        // Throws NullPointerException for a null registry before anything is consumed.
        extensionRegistry.getClass();
        // loads UnknownFieldSet before its builder is created
        UnknownFieldSet defaultInstance = UnknownFieldSet.DEFAULT_INSTANCE;
        UnknownFieldSet.UnknownFieldSetBuilder unknownFields = new UnknownFieldSet.UnknownFieldSetBuilder();
        // bit 0 is set once the items list has been created
        int mutableFlags = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // A later title tag overwrites an earlier one, while items accumulate.
                        result.title = input.readString();
                        break;
                    case 18:
                        // The list is created on the first item only. A message with no field 2
                        // creates no list here, and bit 0 stays clear.
                        if ((mutableFlags & 1) == 0) {
                            result.items = new ArrayList<>();
                            mutableFlags |= 1;
                        }
                        result.items.add(input.readMessage(Messages.RepeatedStringMessage.RepeatedItem.PARSER, extensionRegistry));
                        break;
                    default:
                        if (!unknownFields.parseUnknownField(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
            return result;
        } catch (InvalidProtocolBufferException e) {
            // The exception carries the message as far as it was parsed, including any items
            // already added.
            e.unfinishedMessage = result;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.unfinishedMessage = result;
            throw wrapped;
        } finally {
            // The list is wrapped only when this parse created it. Because this runs on every
            // exit, the partial message on an exception is read-only too.
            if ((mutableFlags & 1) != 0) {
                result.items = Collections.unmodifiableList(result.items);
            }
            result.unknownFields = unknownFields.build();
        }
    }
}
