/*
 * Reads one StringPairMessage from a protobuf stream. Field 1 (tag 10) goes into key and field 2
 * (tag 18) into value. Other tags go to the unknown-field builder, and the loop ends on a zero tag
 * or a false return from it. unknownFields is assigned on both normal and failing exits.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

import java.io.IOException;

public final class StringPairParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            DeviceProtos.StringPairMessage defaultInstance = new DeviceProtos.StringPairMessage();
            // Throws NullPointerException for a null registry before any input is read.
            extensionRegistry.getClass();
            // Loads the shared empty field set
            UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
            UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
            boolean done = false;
            while (true) {
                if (done) {
                    break;
                }
                try {
                    try {
                        // Lets the checked exception be caught below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int typeTag = input.z();
                        if (typeTag != 0) {
                            if (typeTag == 10) {
                                // A repeated key or value overwrites the earlier one. For example,
                                // tag-10 records "a" then "b" leave key as "b".
                                defaultInstance.key = input.y();
                            } else if (typeTag == 18) {
                                defaultInstance.value = input.y();
                            } else if (!unknownFields.mergeFieldFrom(typeTag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Stores the partly read pair on the exception. This catch comes ahead of
                        // the IOException catch, so it is not wrapped again.
                        e.v = defaultInstance;
                        throw e;
                    } catch (IOException e2) {
                        // Other I/O failures become InvalidProtocolBufferException with the same
                        // partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.v = defaultInstance;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Ensures a failed parse still assigns unknownFields to the partial message.
                    defaultInstance.unknownFields = unknownFields.q();
                    throw th;
                }
            }
            defaultInstance.unknownFields = unknownFields.q();
            return defaultInstance;
        } catch (Throwable thrown) {
            // Rethrown through sneakyThrow because a() declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
