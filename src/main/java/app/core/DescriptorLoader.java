/*
 * Builds one shared ExtensionRegistry holding fourteen extension definitions when the class loads,
 * then uses it for every parse. parseDescriptor decodes the string array to bytes and reads from a
 * single stream: first a length-delimited string table, then the class message from the remaining
 * bytes. The two are returned together in a ParsedDescriptor, with the table paired with the
 * caller's strings.
 */
package app.core;

import java.io.ByteArrayInputStream;

public final class DescriptorLoader {
    public static final ExtensionRegistry EXTENSION_REGISTRY;

    static {
        ExtensionRegistry registry = new ExtensionRegistry();
        registry.add(ExtensionDefinitions.firstExtension);
        registry.add(ExtensionDefinitions.secondExtension);
        registry.add(ExtensionDefinitions.thirdExtension);
        registry.add(ExtensionDefinitions.fourthExtension);
        registry.add(ExtensionDefinitions.fifthExtension);
        registry.add(ExtensionDefinitions.sixthExtension);
        registry.add(ExtensionDefinitions.seventhExtension);
        registry.add(ExtensionDefinitions.eighthExtension);
        registry.add(ExtensionDefinitions.ninthExtension);
        registry.add(ExtensionDefinitions.tenthExtension);
        registry.add(ExtensionDefinitions.eleventhExtension);
        registry.add(ExtensionDefinitions.twelfthExtension);
        registry.add(ExtensionDefinitions.thirteenthExtension);
        registry.add(ExtensionDefinitions.fourteenthExtension);
        EXTENSION_REGISTRY = registry;
    }

    public static final ParsedDescriptor parseDescriptor(String[] data, String[] strings) throws ParseFailure {
        Checks.checkNotNullParameter(strings, "strings");
        ExtensionRegistry registry = EXTENSION_REGISTRY;
        // Only strings is null-checked above; data goes to the decoder as given.
        byte[] b = ByteDecoder.decodeBytes(data);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(b);
        Object obj = StringResolver.Companion;
        // The length prefix makes this read stop exactly at the table's end, leaving the rest of
        // the stream for the class message, so the two reads must stay in this order.
        StringTableMessage stringTable = (StringTableMessage) StringTableMessage.PARSER.parseDelimitedFrom(byteArrayInputStream, registry);
        Checks.checkExpressionNotNull(stringTable, "parseDelimitedFrom(this, EXTENSION_REGISTRY)");
        // The resolver joins the parsed table with the caller's strings array.
        StringResolver resolver = new StringResolver(stringTable, strings);
        return new ParsedDescriptor(resolver, (ClassMessage) ClassMessage.PARSER.parseFrom(byteArrayInputStream, registry));
    }
}
