package content;

import java.io.InputStream;
import java.util.Set;

import origin.OriginRef;

/**
 * A program resource handed to the compiler: its bytes, what kind of code they are, the class
 * descriptors it is known to hold and where it came from.
 */
public interface ContentSource {

    /** The kind of code a resource holds: Java class files or dex. */
    enum Kind {
        CF,
        DEX
    }

    InputStream openStream();

    Set getAttributes();

    byte[] takeContent();

    Kind getKind();

    OriginRef getDescriptor();
}
