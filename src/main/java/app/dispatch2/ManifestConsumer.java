/*
 * Edits manifest XML held by a ManifestTags bundle, with the selector fixed at construction
 * choosing the edit. Selector 0 turns an XmlElement into a builder and appends it under the
 * bundle's application element, creating that element if absent. Any other selector removes the
 * tools-namespace requiredByPrivacySandboxSdk attribute from a manifest element when present. It
 * then walks down through a new instance with selector 1 for each child, so the whole subtree is
 * cleared.
 */
package app.dispatch2;

import java.util.Optional;
import java.util.function.Consumer;

import s5.i1_2;

import app.xml.AttributeName;
import app.xml.XmlElement;
import app.xml.XmlManifestElement;
import apksig.ManifestTags;

public final class ManifestConsumer implements Consumer {
    public final int selector;
    public final ManifestTags bundle;

    public ManifestConsumer(ManifestTags bundle, int selector) {
        this.selector = selector;
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object value) {
        switch (selector) {
            case 0:
                bundle.manifestElement.getOrCreateChildElement("application").addChildElement(((XmlElement) value).toBuilder());
                break;

            default:
                XmlManifestElement manifest = (XmlManifestElement) value;
                i1_2<String> names = ManifestTags.NAMES;

                bundle.getClass();
                Optional<?> toolsAttribute = manifest.getAttribute("http://schemas.android.com/tools", "requiredByPrivacySandboxSdk");

                if (toolsAttribute.isPresent()) {
                    AttributeName attributeName = new AttributeName("requiredByPrivacySandboxSdk", 1, "http://schemas.android.com/tools");
                    manifest.removeAttribute(attributeName);
                }

                // repeats the same removal on every child element
                manifest.getChildElements().forEach(new ManifestConsumer(bundle, 1));
                break;

        }
    }


}
