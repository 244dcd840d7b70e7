/*
 * Parses one CompositeMessage from a coded stream by sending each tag to the field it encodes: a
 * string name, a repeated list of nested messages and five singular sub-messages. Each sub-message
 * is read by its own type's PARSER with the same registry, so parsing recurses into those types.
 * Tags this code does not handle go into an UnknownFieldSet builder and are kept. The normal
 * return and both exception paths pass through the finally block, so the returned result and the
 * one attached as unfinishedMessage are finished the same way.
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

public final class CompositeMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Messages.CompositeMessage result = new Messages.CompositeMessage();
        // Calling getClass() throws NullPointerException when extensionRegistry is null, so a
        // missing registry fails before any input is read.
        extensionRegistry.getClass();
        // loads UnknownFieldSet before its builder is created
        UnknownFieldSet defaultInstance = UnknownFieldSet.DEFAULT_INSTANCE;
        UnknownFieldSet.UnknownFieldSetBuilder unknownFields = new UnknownFieldSet.UnknownFieldSetBuilder();
        // bit 0 is set once the nestedMessages list has been created
        int mutableFlags = 0;
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and the wire type as (field << 3) | type: 10 is
                // (1 << 3) | 2, a length-delimited field 1, and 58 is field 7 with the same wire
                // type.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 ends the loop; the loop also stops when parseUnknownField returns
                    // false.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // A singular message field may appear more than once. The builder is taken
                        // from the existing header before readMessage replaces it, and the new
                        // value is then merged on top, so a second header only overrides the
                        // fields it sets. Range, attachment, flag and container use the same
                        // pattern.
                        Messages.Header.StatusMessageBuilder headerBuilder = null;
                        if (result.header != null) {
                            headerBuilder = result.header.toBuilder();
                        }
                        // If readMessage throws, this assignment never happens and header keeps
                        // its earlier value in the partial message.
                        result.header = input.readMessage(Messages.Header.PARSER, extensionRegistry);
                        if (headerBuilder != null) {
                            headerBuilder.mergeFrom(result.header);
                            result.header = headerBuilder.build();
                        }
                        break;
                    case 18:
                        // Strings are not merged: a later name tag overwrites an earlier one.
                        result.name = input.readString();
                        break;
                    case 26:
                        Messages.RangeMessage.RangeMessageBuilder rangeBuilder = null;
                        if (result.range != null) {
                            rangeBuilder = result.range.toBuilder();
                        }
                        result.range = input.readMessage(Messages.RangeMessage.PARSER, extensionRegistry);
                        if (rangeBuilder != null) {
                            rangeBuilder.mergeFrom(result.range);
                            result.range = rangeBuilder.build();
                        }
                        break;
                    case 34:
                        Messages.Attachment.AttachmentBuilder attachmentBuilder = null;
                        if (result.attachment != null) {
                            attachmentBuilder = result.attachment.toBuilder();
                        }
                        result.attachment = input.readMessage(Messages.Attachment.PARSER, extensionRegistry);
                        if (attachmentBuilder != null) {
                            attachmentBuilder.mergeFrom(result.attachment);
                            result.attachment = attachmentBuilder.build();
                        }
                        break;
                    case 42:
                        Messages.FlagMessage.FlagItem flagBuilder = null;
                        if (result.flag != null) {
                            flagBuilder = result.flag.toBuilder();
                        }
                        result.flag = input.readMessage(Messages.FlagMessage.PARSER, extensionRegistry);
                        if (flagBuilder != null) {
                            flagBuilder.mergeFrom(result.flag);
                            result.flag = flagBuilder.build();
                        }
                        break;
                    case 50:
                        // The list is created only for the first element, so a message with no
                        // field 6 allocates no list here. The flag bit records that this parse
                        // created the list.
                        if ((mutableFlags & 1) == 0) {
                            result.nestedMessages = new ArrayList<>();
                            mutableFlags |= 1;
                        }
                        result.nestedMessages.add(input.readMessage(Messages.NestedMessage.PARSER, extensionRegistry));
                        break;
                    case 58:
                        Messages.Container2.OptionMessageBuilder containerBuilder = null;
                        if (result.container != null) {
                            containerBuilder = result.container.toBuilder();
                        }
                        result.container = input.readMessage(Messages.Container2.PARSER, extensionRegistry);
                        if (containerBuilder != null) {
                            containerBuilder.mergeFrom(result.container);
                            result.container = containerBuilder.build();
                        }
                        break;
                    default:
                        // Unhandled tags are stored in the unknown set rather than dropped. A
                        // false return stops the loop and returns what was read so far.
                        if (!unknownFields.parseUnknownField(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
            return result;
        } catch (InvalidProtocolBufferException e) {
            // The partly filled result travels with the exception, so callers can inspect what was
            // parsed before the failure.
            e.unfinishedMessage = result;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped, so the method only throws
            // InvalidProtocolBufferException, which again carries the partial result.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.unfinishedMessage = result;
            throw wrapped;
        } finally {
            // This block also runs after the catch blocks, so the message attached to an exception
            // gets a read-only list and its unknown fields too. The list is wrapped only if this
            // parse created it.
            if ((mutableFlags & 1) != 0) {
                result.nestedMessages = Collections.unmodifiableList(result.nestedMessages);
            }
            result.unknownFields = unknownFields.build();
        }
    }
}
