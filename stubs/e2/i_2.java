// Stand-in for shrunk bundletool lambdas of XmlProtoElementBuilder.getOrCreateAttribute: make a new attribute, or add one to an element.
package e2;

import com.android.tools.build.bundletool.model.utils.xmlproto.XmlProtoAttributeBuilder;

import java.util.function.Supplier;

public final class i_2 implements Supplier<c_2> {
    private final Object first;
    private final int kind;
    private final Object second;

    /**
     * kind 0: (name, 0, namespace URI) makes a new attribute; kind 1: (element, 1, supplier) adds
     * the supplier's attribute to the element and returns it.
     */
    public i_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public c_2 get() {
        switch (kind) {
            case 0:
                return new c_2(XmlProtoAttributeBuilder.create((String) second, (String) first));
            case 1:
                k_2 element = (k_2) first;
                element.element.addAttribute(((i_2) second).get().attribute);
                // The element keeps a copy: hand back its own (last) attribute, so edits reach it.
                return element.c().reduce((earlier, later) -> later).get();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
