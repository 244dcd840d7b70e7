/*
 * Resource over an in-memory byte array with a fixed name and origin. Each openStream call returns
 * a new stream that starts at the first byte of the same array, so the content can be read
 * repeatedly.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import origin.OriginRef;

public final class ByteArrayResource implements app.resource.Resource {
  public final byte[] bytes;
  public final String name;
  public final OriginRef mediaType;

  public ByteArrayResource(byte[] buffer, String fileName, OriginRef type) {
    this.bytes = buffer;
    this.name = fileName;
    this.mediaType = type;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final InputStream openStream() {
    return new ByteArrayInputStream(this.bytes);
  }

  @Override
  public final OriginRef getOrigin() {
    return this.mediaType;
  }
}
