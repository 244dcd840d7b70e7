// Stand-in for a shrunk bundletool lambda (XmlProtoElementBuilder.getAttribute's filter): an attribute with the given name and namespace.
package e2;

import java.util.function.Predicate;

public final class h_2 implements Predicate<c_2> {
    private final String name;
    private final int kind;
    private final String namespaceUri;

    /** kind 0: the attribute's name and namespace URI ("" for none) both match. */
    public h_2(String name, int kind, String namespaceUri) {
        this.name = name;
        this.kind = kind;
        this.namespaceUri = namespaceUri;
    }

    @Override
    public boolean test(c_2 attribute) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return attribute.attribute.getName().equals(name)
                && attribute.attribute.getNamespaceUri().equals(namespaceUri);
    }
}
