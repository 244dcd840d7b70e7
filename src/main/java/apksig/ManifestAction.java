package apksig;

import java.util.function.Consumer;

import app.xml.XmlElement;

/**
 * Edits the manifest of {@code bundle} with each element it is given; kind 2 appends a copy of
 * the element under the manifest element (the only kind in use).
 */
public final class ManifestAction implements Consumer {
    public final ManifestTags bundle;
    public final int kind;

    public ManifestAction(ManifestTags bundle, int kind) {
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        bundle.manifestElement.addChildElement(((XmlElement) value).toBuilder());
    }
}
