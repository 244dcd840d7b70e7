// Stand-in for bundletool's XmlProtoAttributeBuilder under its shrunk name: holds a com.android.tools.build.bundletool.model.utils.xmlproto.XmlProtoAttributeBuilder.
package e2;

import com.android.tools.build.bundletool.model.utils.xmlproto.XmlProtoAttributeBuilder;

public final class c_2 {
    public final XmlProtoAttributeBuilder attribute;

    public c_2(XmlProtoAttributeBuilder attribute) {
        this.attribute = attribute;
    }

    /** setValueAsString. */
    public c_2 l(String value) {
        attribute.setValueAsString(value);
        return this;
    }
}
