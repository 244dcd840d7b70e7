/*
 * Reads one NamedMessage from a protobuf stream. Field 1 (tag 10) is a string stored in name, and
 * field 2 (tag 18) is an embedded ApkMessage stored in apk. Other tags go to the unknown-field
 * builder. The loop stops on a zero tag or when that builder returns false. A repeated apk merges
 * with the earlier one, while a repeated name replaces it. unknownFields is assigned on both
 * success and failure.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

import java.io.IOException;

public final class NamedMessageParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            AppProtos.NamedMessage defaultInstance = new AppProtos.NamedMessage();
            // Throws NullPointerException for a null registry.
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
                                    if (!unknownFields.mergeFieldFrom(typeTag, input)) {
                                        done = true;
                                    }
                                } else {
                                    Envelope.ApkMessage.Builder builder = null;
                                    // With an earlier apk present, its builder absorbs the newly
                                    // read value and buildPartial yields the merged result.
                                    // Without the builder, the second record would drop fields set
                                    // only in the first.
                                    if (defaultInstance.apk != null) {
                                        builder = defaultInstance.apk.toBuilder();
                                    }
                                    defaultInstance.apk = (Envelope.ApkMessage) input.readMessage(Envelope.ApkMessage.PARSER, extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(defaultInstance.apk);
                                        defaultInstance.apk = builder.buildPartial();
                                    }
                                }
                            } else {
                                defaultInstance.name = input.y();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels on the exception. Other IOExceptions are
                        // wrapped below with the same message.
                        e.v = defaultInstance;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.v = defaultInstance;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Assigned before rethrowing, so a failed parse still leaves unknownFields set
                    // on the partial message.
                    defaultInstance.unknownFields = unknownFields.q();
                    throw th;
                }
            }
            defaultInstance.unknownFields = unknownFields.q();
            return defaultInstance;
        } catch (Throwable thrown) {
            // a() declares no checked exceptions, so each throwable is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the throwable is thrown as-is.
        throw (T) thrown;
    }
}
