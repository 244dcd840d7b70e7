/*
 * Parses a ListMessage whose only known field, tag 10 (field 1, length-delimited), repeats. Each
 * occurrence is parsed by ListItem.PARSER and appended in wire order, and any other tag goes to
 * the unknown-field builder. The finally block makes the list read-only and attaches the unknown
 * fields on success and on failure.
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

public final class ListMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Messages.ListMessage result = new Messages.ListMessage();
        // Fails with NullPointerException on a null registry before any input is read.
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
                        // The list is created lazily. Three field-1 entries give a three-element
                        // list, created on the first entry and appended to twice. With no entries,
                        // no list is created here.
                        if ((mutableFlags & 1) == 0) {
                            result.items = new ArrayList<>();
                            mutableFlags |= 1;
                        }
                        result.items.add(input.readMessage(Messages.ListMessage.ListItem.PARSER, extensionRegistry));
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
            e.unfinishedMessage = result;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.unfinishedMessage = result;
            throw wrapped;
        } finally {
            // Wrapping only when bit 0 is set leaves alone any list this parse did not create.
            if ((mutableFlags & 1) != 0) {
                result.items = Collections.unmodifiableList(result.items);
            }
            result.unknownFields = unknownFields.build();
        }
    }
}
