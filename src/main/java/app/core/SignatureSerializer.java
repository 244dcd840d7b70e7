package app.core;

import app.filter.NameTable;

/** JVM metadata extension writer: turns a member signature into a JVM method signature message of string-table indices. */
public class SignatureSerializer implements MetadataExtension {

    /** Name index under bit 0x1, descriptor index under bit 0x2; owner is the extension writing it. */
    public static Coordinates serialize(SignatureSerializer owner, NameDescriptor signature, NameTable strings) {
        CoordinatesBuilder builder = new CoordinatesBuilder();
        builder.latitude = strings.findIndex(signature.name);
        builder.presenceBits |= 0x1;
        builder.longitude = strings.findIndex(signature.description);
        builder.presenceBits |= 0x2;
        return builder.build();
    }
}
