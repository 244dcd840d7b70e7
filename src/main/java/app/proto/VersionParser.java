/*
 * Reads one VersionMessage from a protobuf stream. Fields 1, 2 and 3 (tags 8, 16, 24, wire type 0)
 * fill major, minor and patch, and other tags go to the unknown-field builder. The loop stops on a
 * zero tag or when that builder returns false. unknownFields is assigned before the message
 * returns or before an error propagates.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

import java.io.IOException;

public final class VersionParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            ManifestProtos.VersionMessage defaultInstance = new ManifestProtos.VersionMessage();
            // Throws NullPointerException for a null registry before reading.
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
                            // Tag 8 is field 1 times 8 plus wire type 0. A later occurrence of any
                            // of these three fields overwrites the earlier value.
                            if (typeTag == 8) {
                                defaultInstance.major = input.g();
                            } else if (typeTag == 16) {
                                defaultInstance.minor = input.g();
                            } else if (typeTag == 24) {
                                defaultInstance.patch = input.g();
                            } else if (!unknownFields.mergeFieldFrom(typeTag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial version to the exception. This sits before the
                        // IOException catch, so it is not wrapped twice.
                        e.v = defaultInstance;
                        throw e;
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped and carry the same partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.v = defaultInstance;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Assigned on the failure path as well, so the partial message has
                    // unknownFields set.
                    defaultInstance.unknownFields = unknownFields.q();
                    throw th;
                }
            }
            defaultInstance.unknownFields = unknownFields.q();
            return defaultInstance;
        } catch (Throwable thrown) {
            // a() declares no checked exceptions, so each throwable passes unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
