// Stand-in for bundletool's XmlProtoElementOrBuilder under a renamed name: what an element and its builder share.
package app.xml;

import java.util.Optional;

/** An XML element, read-only or editable. */
public interface XmlElementView {
    /** The android: attribute with that resource id (getAndroidAttribute), if the element has it. */
    Optional<XmlAttribute> attribute(int resourceId);

    /** The element's name, without namespace. */
    String getName();
}
