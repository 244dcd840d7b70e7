/*
 * Reads one IntFieldsMessage from a protobuf stream. Field 1 (tag 10) is a length-delimited name,
 * and fields 2, 3 and 4 (tags 16, 24, 32, wire type 0) fill first, second and third. Other tags go
 * to the unknown-field builder. A zero tag or a false return from that builder ends the loop, and
 * unknownFields is assigned on both normal and failing exits.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

import java.io.IOException;

public final class IntFieldsParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            DeviceProtos.IntFieldsMessage defaultInstance = new DeviceProtos.IntFieldsMessage();
            // A null registry throws NullPointerException here, even though nothing in this
            // message uses it.
            extensionRegistry.getClass();
            // Loads the shared empty field set
            UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
            UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked exception be caught below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int typeTag = input.z();
                        if (typeTag != 0) {
                            if (typeTag != 10) {
                                if (typeTag != 16) {
                                    if (typeTag != 24) {
                                        // Tag 32 is field 4 times 8 plus wire type 0.
                                        if (typeTag != 32) {
                                            if (!unknownFields.mergeFieldFrom(typeTag, input)) {
                                                done = true;
                                            }
                                        } else {
                                            // Repeated scalar fields overwrite the earlier value.
                                            // For example, two tag-32 records holding 5 and then 7
                                            // leave third at 7.
                                            defaultInstance.third = input.o();
                                        }
                                    } else {
                                        defaultInstance.second = input.o();
                                    }
                                } else {
                                    defaultInstance.first = input.o();
                                }
                            } else {
                                defaultInstance.name = input.y();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Stores the message read so far on the exception before it propagates.
                        e.v = defaultInstance;
                        throw e;
                    } catch (IOException e2) {
                        // Plain I/O failures become InvalidProtocolBufferException and carry the
                        // same partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.v = defaultInstance;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Ensures unknownFields is assigned even when parsing fails midway.
                    defaultInstance.unknownFields = unknownFields.q();
                    throw th;
                }
            }
            defaultInstance.unknownFields = unknownFields.q();
            return defaultInstance;
        } catch (Throwable thrown) {
            // Rethrows via sneakyThrow because a() declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
