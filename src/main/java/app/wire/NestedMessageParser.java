/*
 * Parses a NestedMessage that holds two singular sub-messages, an Envelope entry at field 1 and a
 * Container at field 2; every other tag is kept as an unknown field. Each sub-message is read by
 * its own PARSER with the same registry, so parsing recurses into those types. A repeated
 * occurrence is merged into the earlier value rather than replacing it. The unknown fields are
 * attached in finally, on success and on either exception path.
 */
package app.wire;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class NestedMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Messages.NestedMessage result = new Messages.NestedMessage();
        // Throws NullPointerException for a null registry before any tag is read.
        extensionRegistry.getClass();
        // loads UnknownFieldSet before its builder is created
        UnknownFieldSet defaultInstance = UnknownFieldSet.DEFAULT_INSTANCE;
        UnknownFieldSet.UnknownFieldSetBuilder unknownFields = new UnknownFieldSet.UnknownFieldSetBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // toBuilder() runs before readMessage reassigns result.entry. Reading
                        // first would lose the earlier value that the new one is merged into.
                        Envelope.EnvelopeEntry.EnvelopeEntryBuilder entryBuilder = null;
                        if (result.entry != null) {
                            entryBuilder = result.entry.toBuilder();
                        }
                        // If readMessage throws, the assignment is skipped and entry keeps its
                        // previous value in the partial message.
                        result.entry = input.readMessage(Envelope.EnvelopeEntry.PARSER, extensionRegistry);
                        if (entryBuilder != null) {
                            entryBuilder.mergeFrom(result.entry);
                            result.entry = entryBuilder.build();
                        }
                        break;
                    case 18:
                        // Container follows the same merge rule: fields set in the second
                        // container win, and the rest keep the first container's values.
                        Messages.Container.ValueMessageBuilder containerBuilder = null;
                        if (result.container != null) {
                            containerBuilder = result.container.toBuilder();
                        }
                        result.container = input.readMessage(Messages.Container.PARSER, extensionRegistry);
                        if (containerBuilder != null) {
                            containerBuilder.mergeFrom(result.container);
                            result.container = containerBuilder.build();
                        }
                        break;
                    default:
                        // Unknown tags are kept. A false return ends parsing with the fields read
                        // so far.
                        if (!unknownFields.parseUnknownField(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
            return result;
        } catch (InvalidProtocolBufferException e) {
            // The partial message is attached, so a caller can see what was parsed before the
            // error.
            e.unfinishedMessage = result;
            throw e;
        } catch (IOException e) {
            // Non-protocol I/O errors are wrapped, so callers deal with only one exception type.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.unfinishedMessage = result;
            throw wrapped;
        } finally {
            result.unknownFields = unknownFields.build();
        }
    }
}
