/*
 * Holds one resource's origin descriptor, kind, attribute set and raw bytes as a ContentSource.
 * The bytes can be taken only once: openStream and takeContent both clear the field, so whichever
 * runs first gets the data.
 */
package resources;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Set;

import content.ContentSource;
import origins.DefaultOriginRef;
import origin.OriginRef;

public final class ResourceEntry implements ContentSource {
    public final Set attributes;
    public byte[] content;
    public final OriginRef descriptor;
    public final ContentSource.Kind kind;

    public ResourceEntry(DefaultOriginRef originRef, ContentSource.Kind kind, byte[] content, Set attributes) {
        this.descriptor = originRef;
        this.kind = kind;
        this.content = content;
        this.attributes = attributes;
    }

    // hands the bytes out once and drops the reference
    @Override
    public final InputStream openStream() {
        byte[] bytes = this.content;
        // A later call to openStream passes null to ByteArrayInputStream, which throws a
        // NullPointerException.
        this.content = null;
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final Set getAttributes() {
        return this.attributes;
    }

    @Override
    public final byte[] takeContent() {
        byte[] bytes = this.content;
        this.content = null;
        // Repeat calls, or calls after openStream, return null.
        return bytes;
    }

    @Override
    public final ContentSource.Kind getKind() {
        return this.kind;
    }

    @Override
    public final OriginRef getDescriptor() {
        return this.descriptor;
    }
}
