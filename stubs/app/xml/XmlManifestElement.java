// Stand-in for bundletool's XmlProtoElementBuilder under a renamed name: wraps the served builder.
package app.xml;

import com.android.tools.build.bundletool.model.utils.xmlproto.XmlProtoElementBuilder;

import java.util.Optional;
import java.util.stream.Stream;

/** An editable XML element of a manifest; {@link #builder} is the bundletool builder it hands on to. */
public final class XmlManifestElement implements XmlElementView {
    public final XmlProtoElementBuilder builder;

    public XmlManifestElement(XmlProtoElementBuilder builder) {
        this.builder = builder;
    }

    /** Appends child as the last child element. */
    public XmlManifestElement addChildElement(XmlManifestElement child) {
        builder.addChildElement(child.builder);
        return this;
    }

    /** The first child element of that name without namespace, added when there is none. */
    public XmlManifestElement getOrCreateChildElement(String name) {
        return new XmlManifestElement(builder.getOrCreateChildElement(name));
    }

    /** The android: attribute with that resource id, added (named name) when there is none. */
    public XmlAttribute getOrCreateAndroidAttribute(int resourceId, String name) {
        return new XmlAttribute(builder.getOrCreateAndroidAttribute(name, resourceId));
    }

    public Optional<XmlAttribute> getAttribute(String namespaceUri, String name) {
        return builder.getAttribute(namespaceUri, name).map(XmlAttribute::new);
    }

    public XmlManifestElement removeAttribute(AttributeName attribute) {
        builder.removeAttribute(attribute.namespaceUri, attribute.name);
        return this;
    }

    /** The child elements, in order. */
    public Stream<XmlManifestElement> getChildElements() {
        return builder.getChildrenElements().map(XmlManifestElement::new);
    }

    /** The android: attribute with that resource id. */
    @Override
    public Optional<XmlAttribute> attribute(int resourceId) {
        return builder.getAndroidAttribute(resourceId).map(XmlAttribute::new);
    }

    @Override
    public String getName() {
        return builder.getName();
    }
}
