// Stand-in for bundletool's XmlProtoElementBuilder under its shrunk name: holds a com.android.tools.build.bundletool.model.utils.xmlproto.XmlProtoElementBuilder.
package e2;

import com.android.tools.build.bundletool.model.utils.xmlproto.XmlProtoElementBuilder;

import java.util.stream.Stream;

public final class k_2 {
    public final XmlProtoElementBuilder element;

    public k_2(XmlProtoElementBuilder element) {
        this.element = element;
    }

    /** getAttributes. */
    public Stream<c_2> c() {
        return element.getAttributes().map(c_2::new);
    }
}
