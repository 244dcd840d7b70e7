/*
 * Adds data to the root element of a ManifestTags bundle, choosing by selector. Selector 0 appends
 * an XmlElement's builder directly under the root. Any other selector writes an Integer as the
 * android versionCode attribute, created under the paired resource id and name when missing.
 */
package app.dispatch2;

import java.util.function.Consumer;

import app.xml.XmlElement;
import app.xml.XmlManifestElement;
import apksig.ManifestTags;

public final class ManifestElementConsumer implements Consumer {
    public final int selector;
    public final ManifestTags bundle;

    public ManifestElementConsumer(ManifestTags bundle, int selector) {
        this.selector = selector;
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object value) {
        switch (selector) {
            case 0:
            {
                XmlElement xmlElement = (XmlElement) value;
                bundle.getClass();
                XmlManifestElement element = xmlElement.toBuilder();
                bundle.manifestElement.addChildElement(element);
                break;
            }
            default:
            {
                // A null value throws NullPointerException on unboxing, and a non-Integer throws
                // ClassCastException.
                int versionCode = (int) value;
                bundle.manifestElement.getOrCreateAndroidAttribute(0x0101021B, "versionCode").setIntValue(versionCode);
                break;
            }
        }
    }

}
