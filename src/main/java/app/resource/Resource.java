package app.resource;

import java.io.InputStream;
import origin.OriginRef;

/**
 * A named piece of data handed to the compiler, e.g. a file of an archive: its name, its bytes as
 * a stream and where it came from.
 */
public interface Resource {

    String getName();

    InputStream openStream();

    OriginRef getOrigin();
}
