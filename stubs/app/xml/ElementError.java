// Stand-in for bundletool's XmlProtoException under a renamed name (its constructor is package-private, so it is rebuilt).
package app.xml;

/** An XML proto tree is not shaped as expected; the message is format filled with args. */
public final class ElementError extends IllegalStateException {
    public ElementError(String format, Object... args) {
        super(String.format(format, args));
    }
}
