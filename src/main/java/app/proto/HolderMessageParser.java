/*
 * Reads one HolderMessage whose only known field is field 1 (tag 10, length-delimited), holding an
 * embedded ListMessage. Every other nonzero tag is passed to the unknown-field builder, and the
 * loop ends on a zero tag or a false return from that builder. Failures store the partly built
 * message on an InvalidProtocolBufferException after unknownFields has been assigned.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

import java.io.IOException;

public final class HolderMessageParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            DeviceProtos.HolderMessage defaultInstance = new DeviceProtos.HolderMessage();
            // Throws NullPointerException when the registry is null.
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
                                if (!unknownFields.mergeFieldFrom(typeTag, input)) {
                                    done = true;
                                }
                            } else {
                                DeviceProtos.ListMessage.Builder builder = null;
                                // A second field-1 record is merged into the first rather than
                                // replacing it. For example, pairs from both ListMessage records
                                // end up in one list under the usual protobuf merge of repeated
                                // fields.
                                if (defaultInstance.list != null) {
                                    builder = defaultInstance.list.toBuilder();
                                }
                                defaultInstance.list = (DeviceProtos.ListMessage) input.readMessage(DeviceProtos.ListMessage.PARSER, extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(defaultInstance.list);
                                    defaultInstance.list = builder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the partial message on the exception. Other IOExceptions are
                        // wrapped below with the same message.
                        e.v = defaultInstance;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.v = defaultInstance;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Assigned before rethrowing, so the message carried by the exception has
                    // unknownFields set.
                    defaultInstance.unknownFields = unknownFields.q();
                    throw th;
                }
            }
            defaultInstance.unknownFields = unknownFields.q();
            return defaultInstance;
        } catch (Throwable thrown) {
            // a() declares no checked exceptions, so sneakyThrow passes each throwable on
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
