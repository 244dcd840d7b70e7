/*
 * Reads one DeviceSpecMessage from a protobuf stream, looping over tags until a zero tag arrives
 * or the unknown-field builder returns false. Field 1 is a length-delimited name and field 4 a
 * length-delimited locale. Fields 2, 3, 5 and 6 are varints that go into minSdk, maxSdk,
 * screenDensity and variant. Other tags are kept as unknown fields, and the builder's q() result
 * is assigned to the message on both the success and failure paths.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

import java.io.IOException;

public final class DeviceSpecParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            DeviceProtos.DeviceSpecMessage defaultInstance = new DeviceProtos.DeviceSpecMessage();
            // Throws NullPointerException for a null registry before reading anything.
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
                        // Tags 16, 24, 40 and 48 are fields 2, 3, 5 and 6 with wire type 0. Tags
                        // 10 and 34 are fields 1 and 4 with wire type 2 (field times 8 plus wire
                        // type).
                        if (typeTag != 0) {
                            if (typeTag != 10) {
                                if (typeTag == 16) {
                                    // Each scalar is overwritten by any later occurrence, so the
                                    // last value in the stream wins.
                                    defaultInstance.minSdk = input.o();
                                } else if (typeTag == 24) {
                                    defaultInstance.maxSdk = input.o();
                                } else if (typeTag == 34) {
                                    defaultInstance.locale = input.y();
                                } else if (typeTag == 40) {
                                    defaultInstance.screenDensity = input.o();
                                } else if (typeTag != 48) {
                                    if (!unknownFields.mergeFieldFrom(typeTag, input)) {
                                        done = true;
                                    }
                                } else {
                                    defaultInstance.variant = input.o();
                                }
                            } else {
                                defaultInstance.name = input.y();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is stored on the exception before it
                        // propagates. Other IOExceptions are wrapped the same way below.
                        e.v = defaultInstance;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.v = defaultInstance;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Assigned here as well, so a message carried by an exception still has
                    // unknownFields set.
                    defaultInstance.unknownFields = unknownFields.q();
                    throw th;
                }
            }
            defaultInstance.unknownFields = unknownFields.q();
            return defaultInstance;
        } catch (Throwable thrown) {
            // a() declares no checked exceptions, so the throwable is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
