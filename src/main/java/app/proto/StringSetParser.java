/*
 * Reads one StringSetMessage from a protobuf stream. Each field-1 record (tag 10) is a string
 * appended to strings, so a string that occurs twice is stored twice. Other tags go to the
 * unknown-field builder. A zero tag or a false return from that builder ends the loop. On success
 * and on failure, strings is replaced by its K() result once, only if this parse created it, and
 * then unknownFields is assigned.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.LazyStringArrayList;
import app.proto2.UnknownFieldSet;

import java.io.IOException;

public final class StringSetParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            ManifestProtos.StringSetMessage defaultInstance = new ManifestProtos.StringSetMessage();
            // Throws NullPointerException for a null registry.
            extensionRegistry.getClass();
            // Loads the shared empty field set
            UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
            UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
            boolean done = false;
            // Shows whether this parse has installed its own LazyStringArrayList. It gates the
            // one-time creation and the single K() call.
            boolean stringsMutable = false;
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
                                // Reading the string first means a failed read on the first record
                                // leaves strings unchanged.
                                String s = input.y();
                                if (!stringsMutable) {
                                    // The initial list on the message is replaced, never appended
                                    // to.
                                    defaultInstance.strings = new LazyStringArrayList();
                                    stringsMutable = true;
                                }
                                defaultInstance.strings.add(s);
                            } else if (!unknownFields.mergeFieldFrom(typeTag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.v = defaultInstance;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.v = defaultInstance;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Applied on failure too, so the message carried by the exception has the same
                    // finished list form as a successful result.
                    if (stringsMutable) {
                        defaultInstance.strings = defaultInstance.strings.K();
                    }
                    defaultInstance.unknownFields = unknownFields.q();
                    throw th;
                }
            }
            if (stringsMutable) {
                defaultInstance.strings = defaultInstance.strings.K();
            }
            defaultInstance.unknownFields = unknownFields.q();
            return defaultInstance;
        } catch (Throwable thrown) {
            // a() declares no checked exceptions, so sneakyThrow rethrows each throwable
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
