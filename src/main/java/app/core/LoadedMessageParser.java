package app.core;

public final class LoadedMessageParser extends ParserBase {
    @Override
    public Object parse(CodedInput input, ExtensionLookup registry) {
        return new LoadedMessage(input, registry);
    }
}
