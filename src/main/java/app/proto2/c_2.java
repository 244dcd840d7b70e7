package app.proto2;

/**
 * The shrunk name of AbstractParser that the app/wire parsers extend: they implement a(l_2, w_2),
 * which the parsePartialFrom of AbstractParser reaches through views of the same stream.
 */
public abstract class c_2 extends AbstractParser {

    public abstract Object a(l_2 input, w_2 extensionRegistry) throws InvalidProtocolBufferException;

    @Override
    public final Object a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return a(l_2.of(input), w_2.of(extensionRegistry));
    }

    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return a(l_2.of(input), w_2.of(extensionRegistry));
    }
}
