// Stand-in for bundletool's XmlProtoElement under a renamed name: wraps the served element.
package app.xml;

import com.android.tools.build.bundletool.model.utils.xmlproto.XmlProtoElement;

import java.util.Optional;
import java.util.stream.Stream;

/** A read-only XML element; {@link #element} is the bundletool element it hands on to. */
public final class XmlElement implements XmlElementView {
    public final XmlProtoElement element;

    public XmlElement(XmlProtoElement element) {
        this.element = element;
    }

    /** An editable copy. */
    public XmlManifestElement toBuilder() {
        return new XmlManifestElement(element.toBuilder());
    }

    /** The child elements of that name (no namespace), in order. */
    public Stream<XmlElement> getChildrenByName(String name) {
        return element.getChildrenElements(name).map(XmlElement::new);
    }

    /** The android: attribute with that resource id, as an editable copy. */
    @Override
    public Optional<XmlAttribute> attribute(int resourceId) {
        return element.getAndroidAttribute(resourceId).map(attribute -> new XmlAttribute(attribute.toBuilder()));
    }

    @Override
    public String getName() {
        return element.getName();
    }
}
