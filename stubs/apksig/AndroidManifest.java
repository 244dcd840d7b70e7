// Stand-in for bundletool's AndroidManifest under a renamed name: wraps the served manifest.
package apksig;

import app.xml.XmlElement;

/** A module's manifest; {@link #manifest} is the bundletool manifest it hands on to. */
public final class AndroidManifest {
    public final com.android.tools.build.bundletool.model.AndroidManifest manifest;

    public AndroidManifest(com.android.tools.build.bundletool.model.AndroidManifest manifest) {
        this.manifest = manifest;
    }

    /** The root <manifest> element. */
    public XmlElement getManifestElement() {
        return new XmlElement(manifest.getManifestElement());
    }
}
