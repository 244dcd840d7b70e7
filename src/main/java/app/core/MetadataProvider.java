/*
 * Adapts a MetadataSource as a MethodSource: name and slots come from the constructor, and writeTo
 * forwards to the delegate. translate runs the delegate's check against a fresh ClassHost and
 * feeds that host to a header collector. It then builds and validates the header and returns
 * ClassMetadata together with the check result.
 */
package app.core;

public final class MetadataProvider implements MethodSource {
    public final MetadataSource delegate;
    public final String name;
    public final int[] slots;

    public MetadataProvider(MetadataSource delegate, String name, int[] slots) {
        this.delegate = delegate;
        this.name = name;
        this.slots = slots;
    }

    @Override
    public void writeTo(graph.Options options) {
        this.delegate.writeTo(options);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int[] getSlots() {
        return this.slots;
    }

    @Override
    public TranslationResult translate(graph.ClassData classData, graph.MethodBody methodBody, TranslateOptions translateOptions) {
        ClassHost classHost = new ClassHost();
        // The check result does not stop translation; it is only carried into the returned
        // TranslationResult.
        boolean checkResult = this.delegate.check(classHost, classData, methodBody, translateOptions);
        MetadataCollector collector = new metadata.HeaderCollector();
        classHost.accept(collector);
        int[] metadataVersion = ClassMetadata.DEFAULT_TABLE;
        Checks.checkNotNull(metadataVersion, "metadataVersion");
        app.util2.MiscUtils.requireSupportedVersion(metadataVersion);
        HeaderData header = collector.header.build();
        // An invalid header throws before any metadata is created.
        if (!header.isValid()) {
            throw new com.google.android.gms.internal.measurement.y8_2();
        }
        // The two arrays of the pair become the two string tables passed to ClassMetadata.
        Pair pair = util.MathUtil.splitTables(header, collector.strings);
        ClassMetadata classMetadata = new ClassMetadata(2, metadataVersion, null, (String[]) pair.first, (String[]) pair.second, null, null, 0);
        util.MathUtil.verify(new metadata.MetadataHolder(classMetadata));
        return new TranslationResult(classMetadata, Boolean.valueOf(checkResult));
    }
}
