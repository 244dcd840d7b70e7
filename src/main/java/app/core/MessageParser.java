package app.core;

/** Parser of SettingsMessage. */
public final class MessageParser extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        return new SettingsMessage(input);
    }
}
