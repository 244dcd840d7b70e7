package app.core;

import java.io.ByteArrayInputStream;

public final class DescriptorLoader {
    /**
     * Built once when the class loads. Every parse below uses it, so fields of all fourteen
     * extensions are recognised.
     */
    public static final ExtensionLookup EXTENSION_REGISTRY;

    static {
        ExtensionLookup registry = new ExtensionLookup();
        registry.add(ExtensionFields.FIRST);
        registry.add(ExtensionFields.SECOND);
        registry.add(ExtensionFields.THIRD);
        registry.add(ExtensionFields.FOURTH);
        registry.add(ExtensionFields.FIFTH);
        registry.add(ExtensionFields.SIXTH);
        registry.add(ExtensionFields.SEVENTH);
        registry.add(ExtensionFields.EIGHTH);
        registry.add(ExtensionFields.NINTH);
        registry.add(ExtensionFields.TENTH);
        registry.add(ExtensionFields.ELEVENTH);
        registry.add(ExtensionFields.TWELFTH);
        registry.add(ExtensionFields.THIRTEENTH);
        registry.add(ExtensionFields.FOURTEENTH);
        EXTENSION_REGISTRY = registry;
    }

    public static final ParsedDescriptor parseDescriptor(String[] data, String[] strings) {
        Checks.requireNotNullParameter(strings, "strings");
        ExtensionLookup registry = EXTENSION_REGISTRY;
        // Joins the data strings into a single byte array that holds both messages.
        byte[] b = ByteDecoder.decodeBytes(data);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(b);
        Object obj = StringResolver.Companion;
        // Order matters: the length-delimited string table comes first, and the descriptor is read
        // from the remaining bytes of the same stream.
        StringTableMessage stringTable = (StringTableMessage) StringTableMessage.PARSER.parseDelimitedFrom(byteArrayInputStream, registry);
        Checks.requireNotNullValue(stringTable, "parseDelimitedFrom(this, EXTENSION_REGISTRY)");
        StringResolver resolver = new StringResolver(stringTable, strings);
        // parseFrom reads the stream to its end, so this read must come last.
        return new ParsedDescriptor(resolver, (DescriptorMessage) DescriptorMessage.PARSER.parseFrom(byteArrayInputStream, registry));
    }
}
