package app.core;

import java.io.InputStream;

import app.proto2.CodedInputStream;
import app.proto2.InvalidProtocolBufferException;

/** Reads protobuf wire data from a stream; hands every read on to app.proto2.CodedInputStream. */
public class CodedInput {
    final CodedInputStream in;

    public CodedInput(InputStream stream) {
        this.in = CodedInputStream.newInstance(stream);
    }

    /** Fails when the last tag read is not the given one (0: the input ended cleanly). */
    public final void checkLastTag(int value) throws ParseFailure {
        try {
            in.checkLastTagWas(value);
        } catch (InvalidProtocolBufferException e) {
            throw new ParseFailure(e.getMessage());
        }
    }
}
