package app.core;

import java.io.ByteArrayInputStream;

/** Reads one kind of message from wire bytes: whole streams, length-prefixed ones, or a coded input. */
public interface Parser {
    Object parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws ParseFailure;

    Message parseDelimitedFrom(ByteArrayInputStream byteArrayInputStream, ExtensionRegistry extensionRegistry) throws ParseFailure;

    Message parseFrom(ByteArrayInputStream byteArrayInputStream, ExtensionRegistry extensionRegistry) throws ParseFailure;
}
