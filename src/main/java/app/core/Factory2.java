/*
 * Parses a Record straight from the coded input and extension registry.
 */
package app.core;

/** @noinspection all*/
public final class Factory2 extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        Record record = new Record(input, registry);
        return record;
    }
}
