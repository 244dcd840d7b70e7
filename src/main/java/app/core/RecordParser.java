/*
 * Parses coded input into a ProtoRecord for the parser framework.
 */
package app.core;

/** Parser of ProtoRecord. */
public final class RecordParser extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        // All reading of the input is left to the ProtoRecord constructor.
        return new ProtoRecord(input);
    }
}
