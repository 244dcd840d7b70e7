package app.wire;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

/**
 * Reads a ListItem: field 1 label and field 3 block are messages, and field 2 name is a string.
 */
public final class ListMessageItemParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Messages.ListMessage.ListItem result = new Messages.ListMessage.ListItem();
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
                        // The builder is taken before readMessage replaces result.label, so a
                        // second label field is merged into the first instead of replacing it.
                        Messages.Label.LabelBuilder labelBuilder = null;
                        if (result.label != null) {
                            labelBuilder = result.label.toBuilder();
                        }
                        // Assigned only after the read returns, so if the read fails, the earlier
                        // label stays on the partial result.
                        result.label = input.readMessage(Messages.Label.PARSER, extensionRegistry);
                        if (labelBuilder != null) {
                            labelBuilder.mergeFrom(result.label);
                            result.label = labelBuilder.build();
                        }
                        break;
                    case 18:
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2). A later occurrence
                        // overwrites the earlier name.
                        result.name = input.readString();
                        break;
                    case 26:
                        // Same merge rule as label: repeated block fields combine rather than
                        // replace.
                        Messages.Block.BlockBuilder blockBuilder = null;
                        if (result.block != null) {
                            blockBuilder = result.block.toBuilder();
                        }
                        result.block = input.readMessage(Messages.Block.PARSER, extensionRegistry);
                        if (blockBuilder != null) {
                            blockBuilder.mergeFrom(result.block);
                            result.block = blockBuilder.build();
                        }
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
            result.unknownFields = unknownFields.build();
        }
    }
}
