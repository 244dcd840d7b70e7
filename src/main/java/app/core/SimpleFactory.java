/*
 * Parser that builds Coordinates from the coded input alone, ignoring the extension registry.
 */
package app.core;

public final class SimpleFactory extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInput input, ExtensionRegistry extensions) throws ParseFailure {
        return new Coordinates(input);
    }
}
