/*
 * Reads one ListMessage from a protobuf stream. Each field-1 record (tag 10) is an embedded
 * StringPairMessage appended to pairs, and field 2 (tag 18) is a string stored in title, which
 * also sets bit 0 of bitField0. Other tags go to the unknown-field builder. On both normal exit
 * and failure, the pairs list is wrapped read-only once and unknownFields is assigned.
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

public final class ListMessageParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            DeviceProtos.ListMessage defaultInstance = new DeviceProtos.ListMessage();
            // Throws NullPointerException for a null registry before reading.
            extensionRegistry.getClass();
            // Loads the shared empty field set
            UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
            UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
            boolean done = false;
            // Becomes true once this parse has replaced pairs with its own ArrayList. It guards
            // both the one-time replacement and the single read-only wrap.
            boolean pairsMutable = false;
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
                                if (!pairsMutable) {
                                    // The message's initial list is replaced rather than appended
                                    // to, so each parse starts from an empty list.
                                    defaultInstance.pairs = new ArrayList();
                                    pairsMutable = true;
                                }
                                defaultInstance.pairs.add((DeviceProtos.StringPairMessage) input.readMessage(DeviceProtos.StringPairMessage.PARSER, extensionRegistry));
                            } else if (typeTag != 18) {
                                if (!unknownFields.mergeFieldFrom(typeTag, input)) {
                                    done = true;
                                }
                            } else {
                                // The string is read before bitField0 is changed, so a failing
                                // read leaves bit 0 and title as they were.
                                String title = input.y();
                                // Bit 0 records that title was present. A second title keeps the
                                // bit at 1 and overwrites the text.
                                defaultInstance.bitField0 |= 1;
                                defaultInstance.title = title;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial message and rethrows. This must precede the
                        // IOException catch, or the exception would be wrapped again.
                        e.v = defaultInstance;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.v = defaultInstance;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Finalising on the failure path too means the message on the exception has a
                    // read-only list and has unknownFields set.
                    if (pairsMutable) {
                        defaultInstance.pairs = Collections.unmodifiableList(defaultInstance.pairs);
                    }
                    defaultInstance.unknownFields = unknownFields.q();
                    throw th;
                }
            }
            if (pairsMutable) {
                defaultInstance.pairs = Collections.unmodifiableList(defaultInstance.pairs);
            }
            defaultInstance.unknownFields = unknownFields.q();
            return defaultInstance;
        } catch (Throwable thrown) {
            // a() declares no checked exceptions, so every throwable passes unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
