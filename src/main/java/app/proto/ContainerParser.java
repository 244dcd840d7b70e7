/*
 * Reads one ContainerMessage from a protobuf stream, branching on each tag value until a zero tag
 * arrives or the unknown-field builder returns false. Fields 1 and 4 are embedded messages that
 * merge when repeated, field 2 is a repeated list of items, field 3 is a varint, and any other tag
 * goes to the unknown-field builder. On both normal exit and failure the item list is made
 * read-only and the builder's q() result is assigned to unknownFields before the message returns
 * or the error propagates.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ContainerParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            ManifestProtos.ContainerMessage defaultInstance = new ManifestProtos.ContainerMessage();
            // Throws NullPointerException when the registry is null, before any input is read.
            extensionRegistry.getClass();
            // Loads the shared empty field set
            UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
            UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
            boolean done = false;
            // Records whether this parse has put its own ArrayList into items, so the list is
            // replaced once on the first item and wrapped read-only exactly once.
            boolean itemsMutable = false;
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
                        // Tags are field number times 8 plus wire type: 10 is field 1
                        // length-delimited, 18 is field 2 length-delimited, 24 is field 3 varint,
                        // and 34 is field 4 length-delimited.
                        if (typeTag != 0) {
                            if (typeTag != 10) {
                                if (typeTag != 18) {
                                    if (typeTag != 24) {
                                        if (typeTag != 34) {
                                            // Unlisted tags are kept in the unknown-field builder,
                                            // and a false return stops the loop without an error.
                                            if (!unknownFields.mergeFieldFrom(typeTag, input)) {
                                                done = true;
                                            }
                                        } else {
                                            ManifestProtos.VersionMessage.Builder builder = null;
                                            // If version was already read, a builder of the
                                            // earlier value is kept and the new value is merged
                                            // over it rather than replacing it. For example, one
                                            // field-4 record setting major 1 and a later one
                                            // setting minor 2 end with both set.
                                            if (defaultInstance.version != null) {
                                                builder = defaultInstance.version.toBuilder();
                                            }
                                            defaultInstance.version = (ManifestProtos.VersionMessage) input.readMessage(ManifestProtos.VersionMessage.PARSER, extensionRegistry);
                                            if (builder != null) {
                                                builder.mergeFrom(defaultInstance.version);
                                                defaultInstance.version = builder.buildPartial();
                                            }
                                        }
                                    } else {
                                        // A repeated field 3 overwrites the earlier value, so the
                                        // last one wins.
                                        defaultInstance.enabled = input.A();
                                    }
                                } else {
                                    if (!itemsMutable) {
                                        // A fresh list is created on the first item, so the
                                        // message's initial list is never appended to.
                                        defaultInstance.items = new ArrayList();
                                        itemsMutable = true;
                                    }
                                    defaultInstance.items.add((ManifestProtos.ItemMessage) input.readMessage(ManifestProtos.ItemMessage.PARSER, extensionRegistry));
                                }
                            } else {
                                // Same merge-on-repeat handling as field 4, applied to config.
                                Envelope.ConfigMessage.Builder builder2 = null;
                                if (defaultInstance.config != null) {
                                    builder2 = defaultInstance.config.toBuilder();
                                }
                                defaultInstance.config = (Envelope.ConfigMessage) input.readMessage(Envelope.ConfigMessage.PARSER, extensionRegistry);
                                if (builder2 != null) {
                                    builder2.mergeFrom(defaultInstance.config);
                                    defaultInstance.config = builder2.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Stores the message built so far on the exception. This catch comes
                        // before the IOException one, so the exception is not wrapped a second
                        // time.
                        e.v = defaultInstance;
                        throw e;
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped as InvalidProtocolBufferException and
                        // carry the partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.v = defaultInstance;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Repeating the finishing steps here means a message carried by an exception
                    // also has a read-only list and has unknownFields assigned.
                    if (itemsMutable) {
                        defaultInstance.items = Collections.unmodifiableList(defaultInstance.items);
                    }
                    defaultInstance.unknownFields = unknownFields.q();
                    throw th;
                }
            }
            if (itemsMutable) {
                defaultInstance.items = Collections.unmodifiableList(defaultInstance.items);
            }
            defaultInstance.unknownFields = unknownFields.q();
            return defaultInstance;
        } catch (Throwable thrown) {
            // a() declares no checked exceptions, so every throwable goes through sneakyThrow and
            // reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
