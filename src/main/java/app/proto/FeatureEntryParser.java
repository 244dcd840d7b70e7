/*
 * Reads one FeatureEntry from a protobuf stream. Field 1 (tag 10) goes into name and field 2 (tag
 * 18) into split as an embedded message; any other tag goes to the unknown-field builder. Parsing
 * stops on a zero tag or when that builder returns false. A repeated split is merged into the
 * earlier one, while a repeated name replaces it. The builder's q() result is assigned to
 * unknownFields whether parsing ends normally or by an exception.
 */
package app.proto;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

import java.io.IOException;

public final class FeatureEntryParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            AppProtos.FeatureEntry defaultInstance = new AppProtos.FeatureEntry();
            // Throws NullPointerException for a null registry before any input is consumed.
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
                                    // A false return ends the loop without an error, keeping
                                    // whatever was read so far.
                                    if (!unknownFields.mergeFieldFrom(typeTag, input)) {
                                        done = true;
                                    }
                                } else {
                                    Envelope.SplitMessage.Builder builder = null;
                                    // When split was already read, the earlier value's builder
                                    // absorbs the new one, so a field set only in the first
                                    // occurrence survives the second.
                                    if (defaultInstance.split != null) {
                                        builder = defaultInstance.split.toBuilder();
                                    }
                                    defaultInstance.split = (Envelope.SplitMessage) input.readMessage(Envelope.SplitMessage.PARSER, extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(defaultInstance.split);
                                        defaultInstance.split = builder.buildPartial();
                                    }
                                }
                            } else {
                                defaultInstance.name = input.y();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial message to the exception. This catch sits before
                        // the IOException catch, so it is not wrapped twice.
                        e.v = defaultInstance;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.v = defaultInstance;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Runs on every failure, so a partial message still has its unknown fields
                    // assigned.
                    defaultInstance.unknownFields = unknownFields.q();
                    throw th;
                }
            }
            defaultInstance.unknownFields = unknownFields.q();
            return defaultInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable escapes a() even though a()
        // declares no checked exceptions.
        throw (T) thrown;
    }
}
