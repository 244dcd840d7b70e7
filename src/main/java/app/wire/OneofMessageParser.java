/*
 * Parses a OneofMessage whose six fields, tags 10 through 50 (fields 1 to 6, all
 * length-delimited), share one slot. value holds the parsed message and valueCase holds the number
 * of its field. Each case reads a different message type with that type's PARSER, so the slot's
 * runtime type follows the last field seen. Merging happens only when the incoming field matches
 * the current case; otherwise the old value is discarded. Unknown tags are collected separately,
 * and finally attaches them whether parsing returns or throws.
 */
package app.wire;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class OneofMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Messages.OneofMessage result = new Messages.OneofMessage();
        // A null registry fails here with NullPointerException before any input is read.
        extensionRegistry.getClass();
        // loads UnknownFieldSet before its builder is created
        UnknownFieldSet defaultInstance = UnknownFieldSet.DEFAULT_INSTANCE;
        UnknownFieldSet.UnknownFieldSetBuilder unknownFields = new UnknownFieldSet.UnknownFieldSetBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // valueCase tells which message type value currently holds
                switch (tag) {
                    // Tag 0 ends the loop; a message with no known field leaves value and
                    // valueCase as the constructor set them.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // The cast only runs when valueCase is 1, so value is then a CountMessage.
                        // A different case leaves the builder null, and the new value simply
                        // replaces the old one.
                        Messages.CountMessage.CountMessageBuilder valueBuilder = null;
                        if (result.valueCase == 1) {
                            valueBuilder = ((Messages.CountMessage) result.value).toBuilder();
                        }
                        result.value = input.readMessage(Messages.CountMessage.PARSER, extensionRegistry);
                        if (valueBuilder != null) {
                            valueBuilder.mergeFrom((Messages.CountMessage) result.value);
                            result.value = valueBuilder.build();
                        }
                        // valueCase is updated only after readMessage succeeds, so a failed read
                        // leaves the case and the value matching each other.
                        result.valueCase = 1;
                        break;
                    case 18:
                        Messages.Document2.KeyMessageBuilder valueBuilder2 = null;
                        // Example: field 1 then field 2 leaves value as a Document2 with valueCase
                        // 2, and the CountMessage is gone. Field 2 twice merges both occurrences
                        // into one Document2.
                        if (result.valueCase == 2) {
                            valueBuilder2 = ((Messages.Document2) result.value).toBuilder();
                        }
                        result.value = input.readMessage(Messages.Document2.PARSER, extensionRegistry);
                        if (valueBuilder2 != null) {
                            valueBuilder2.mergeFrom((Messages.Document2) result.value);
                            result.value = valueBuilder2.build();
                        }
                        result.valueCase = 2;
                        break;
                    case 26:
                        Messages.ListMessage.ListMessageBuilder valueBuilder3 = null;
                        if (result.valueCase == 3) {
                            valueBuilder3 = ((Messages.ListMessage) result.value).toBuilder();
                        }
                        result.value = input.readMessage(Messages.ListMessage.PARSER, extensionRegistry);
                        if (valueBuilder3 != null) {
                            valueBuilder3.mergeFrom((Messages.ListMessage) result.value);
                            result.value = valueBuilder3.build();
                        }
                        result.valueCase = 3;
                        break;
                    case 34:
                        // Cases 4 to 6 keep the same order as case 1: check the case, read, merge,
                        // then set the case.
                        Messages.ExtraBuilder.ExtraBuilderPart valueBuilder4 = null;
                        if (result.valueCase == 4) {
                            valueBuilder4 = ((Messages.ExtraBuilder) result.value).toBuilder();
                        }
                        result.value = input.readMessage(Messages.ExtraBuilder.PARSER, extensionRegistry);
                        if (valueBuilder4 != null) {
                            valueBuilder4.mergeFrom((Messages.ExtraBuilder) result.value);
                            result.value = valueBuilder4.build();
                        }
                        result.valueCase = 4;
                        break;
                    case 42:
                        Messages.ItemList.SetItem valueBuilder5 = null;
                        if (result.valueCase == 5) {
                            valueBuilder5 = ((Messages.ItemList) result.value).toBuilder();
                        }
                        result.value = input.readMessage(Messages.ItemList.PARSER, extensionRegistry);
                        if (valueBuilder5 != null) {
                            valueBuilder5.mergeFrom((Messages.ItemList) result.value);
                            result.value = valueBuilder5.build();
                        }
                        result.valueCase = 5;
                        break;
                    case 50:
                        Messages.Collection2.ListHolderBuilder valueBuilder6 = null;
                        if (result.valueCase == 6) {
                            valueBuilder6 = ((Messages.Collection2) result.value).toBuilder();
                        }
                        result.value = input.readMessage(Messages.Collection2.PARSER, extensionRegistry);
                        if (valueBuilder6 != null) {
                            valueBuilder6.mergeFrom((Messages.Collection2) result.value);
                            result.value = valueBuilder6.build();
                        }
                        result.valueCase = 6;
                        break;
                    default:
                        // Any tag outside 10 to 50 in steps of 8 lands here and never touches
                        // value or valueCase. A false return stops parsing.
                        if (!unknownFields.parseUnknownField(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
            return result;
        } catch (InvalidProtocolBufferException e) {
            // The unfinished message carries whatever value and valueCase held when the failure
            // happened.
            e.unfinishedMessage = result;
            throw e;
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that the partial result can be attached to them as
            // well.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.unfinishedMessage = result;
            throw wrapped;
        } finally {
            // Runs on every exit path, so the partial message on an exception also has its unknown
            // fields.
            result.unknownFields = unknownFields.build();
        }
    }
}
