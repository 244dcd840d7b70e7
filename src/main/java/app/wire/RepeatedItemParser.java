/*
 * Parses one RepeatedItem, the element type of the list in RepeatedStringMessage. It reads a
 * string text at tag 10 and two unsigned varints, count at tag 16 and weight at tag 24. Other tags
 * are kept in the unknown-field builder, which finally attaches on success or failure.
 */
package app.wire;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class RepeatedItemParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Messages.RepeatedStringMessage.RepeatedItem result = new Messages.RepeatedStringMessage.RepeatedItem();
        // A null registry raises NullPointerException before any tag is read.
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
                        result.text = input.readString();
                        break;
                    // 16 is (2 << 3) | 0, field 2 as a varint. A length-delimited field 2 (tag 18)
                    // therefore lands in the unknown set instead.
                    case 16:
                        result.count = input.readUInt32();
                        break;
                    // 24 is field 3 as a varint; as with the other fields, the last occurrence
                    // wins.
                    case 24:
                        result.weight = input.readUInt32();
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
            // The partial item travels with the exception.
            e.unfinishedMessage = result;
            throw e;
        } catch (IOException e) {
            // I/O errors are wrapped so they carry the partial item too.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.unfinishedMessage = result;
            throw wrapped;
        } finally {
            result.unknownFields = unknownFields.build();
        }
    }
}
