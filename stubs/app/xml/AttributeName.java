// Stand-in for bundletool's attribute key (name, kind, namespace URI) under a renamed name.
package app.xml;

/** Names an attribute by namespace URI and local name; kind is kept as given. */
public final class AttributeName {
    public final String name;
    public final int kind;
    public final String namespaceUri;

    public AttributeName(String name, int kind, String namespaceUri) {
        this.name = name;
        this.kind = kind;
        this.namespaceUri = namespaceUri;
    }
}
