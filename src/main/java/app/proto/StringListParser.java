/*
 * Reads one StringListMessage from a protobuf stream. Each field-1 record (tag 10) is a string
 * appended to strings, and other tags go to the unknown-field builder. Parsing stops on a zero tag
 * or when that builder returns false. On both exit paths, strings is replaced by its K() result
 * once, and only if this parse created the list; unknownFields is then assigned.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.LazyStringArrayList;
import app.proto2.UnknownFieldSet;

import java.io.IOException;

public final class StringListParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            ManifestProtos.StringListMessage defaultInstance = new ManifestProtos.StringListMessage();
            // Throws NullPointerException for a null registry.
            extensionRegistry.getClass();
            // Loads the shared empty field set
            UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
            UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
            boolean done = false;
            // Shows whether strings currently holds the LazyStringArrayList made by this parse.
            // This gates both the creation and the single K() call.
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
                                // The string is read before the list is created, so a failing read
                                // on the first record leaves strings untouched.
                                String s = input.y();
                                if (!stringsMutable) {
                                    // The message's initial list is replaced on the first string
                                    // rather than added to.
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
                    // The K() replacement also happens on failure, so the partial message carried
                    // by the exception matches the finished form.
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
            // a() declares no checked exceptions, so each throwable passes through sneakyThrow
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
