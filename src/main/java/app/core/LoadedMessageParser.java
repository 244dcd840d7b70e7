/*
 * Parses a message by building an EnumEntryMessage directly from the coded input and the registry.
 */
package app.core;

public final class LoadedMessageParser extends AbstractParser {
    @Override
    public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        return new EnumEntryMessage(input, registry);
    }
}
