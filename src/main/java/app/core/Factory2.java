package app.core;

/** @noinspection all*/
public final class Factory2 extends AbstractParser {
    /**
     * Every call builds a new Record; nothing is cached.
     */
    @Override
    public final Object create(InputSource input, ExtensionLookup registry) {
        Record record = new Record(input, registry);
        return record;
    }
}
