// Stand-in for bundletool's XmlProtoAttributeBuilder under a renamed name: wraps the served attribute builder.
package app.xml;

import com.android.tools.build.bundletool.model.utils.xmlproto.XmlProtoAttributeBuilder;

/** An editable XML attribute; {@link #attribute} is the bundletool builder it hands on to. */
public final class XmlAttribute {
    public final XmlProtoAttributeBuilder attribute;

    public XmlAttribute(XmlProtoAttributeBuilder attribute) {
        this.attribute = attribute;
    }

    /** Sets the value to the decimal integer value (text and compiled item both). */
    public XmlAttribute setIntValue(int value) {
        attribute.setValueAsDecimalInteger(value);
        return this;
    }

    /** The attribute's raw text value, as the proto holds it. */
    public String getValue() {
        return attribute.getProto().getValue();
    }

    /** The value as a string (getValueAsString). */
    public String stringValue() {
        return attribute.getValueAsString();
    }
}
