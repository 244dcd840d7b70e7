/*
 * Parser that builds a WireMessage from the coded input together with the extension registry.
 */
package app.core;

public final class ProviderFactory extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInput input, ExtensionRegistry extensions) throws ParseFailure {
        return new WireMessage(input, extensions);
    }
}
