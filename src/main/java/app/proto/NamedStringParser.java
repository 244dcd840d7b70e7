/*
 * Reads one NamedStringMessage from a protobuf stream. Field 1 (tag 10) goes into name, field 2
 * (tag 18) is an embedded ArtifactMessage in artifact, and field 3 (tag 26) goes into value. Every
 * other tag is given to the unknown-field builder. A zero tag or a false return from that builder
 * ends the loop. unknownFields is assigned before the message returns or before an error
 * propagates.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

import java.io.IOException;

public final class NamedStringParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            AppProtos.NamedStringMessage defaultInstance = new AppProtos.NamedStringMessage();
            // A null registry throws NullPointerException before reading.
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
                                if (typeTag != 18) {
                                    // Tag 26 is field 3 with wire type 2 (3 times 8 plus 2).
                                    if (typeTag != 26) {
                                        if (!unknownFields.mergeFieldFrom(typeTag, input)) {
                                            done = true;
                                        }
                                    } else {
                                        // A second field-3 record overwrites value, so the last
                                        // string wins.
                                        defaultInstance.value = input.y();
                                    }
                                } else {
                                    Envelope.ArtifactMessage.Builder builder = null;
                                    // If artifact was already read, the new record is merged over
                                    // the earlier one. For example, a member set only in the first
                                    // record is kept after the second.
                                    if (defaultInstance.artifact != null) {
                                        builder = defaultInstance.artifact.toBuilder();
                                    }
                                    defaultInstance.artifact = (Envelope.ArtifactMessage) input.readMessage(Envelope.ArtifactMessage.PARSER, extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(defaultInstance.artifact);
                                        defaultInstance.artifact = builder.buildPartial();
                                    }
                                }
                            } else {
                                defaultInstance.name = input.y();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Stores the partial message on the exception. This catch is placed before
                        // the IOException catch, so it is not wrapped twice.
                        e.v = defaultInstance;
                        throw e;
                    } catch (IOException e2) {
                        // Any other I/O failure is wrapped with the same partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.v = defaultInstance;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Runs on every failure path, so the message carried by the exception has
                    // unknownFields assigned.
                    defaultInstance.unknownFields = unknownFields.q();
                    throw th;
                }
            }
            defaultInstance.unknownFields = unknownFields.q();
            return defaultInstance;
        } catch (Throwable thrown) {
            // a() declares no checked exceptions, so sneakyThrow lets each throwable through
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
