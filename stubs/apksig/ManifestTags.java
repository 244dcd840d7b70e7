// Stand-in for bundletool's ManifestEditor under a renamed name: edits a manifest through its root element builder.
package apksig;

import app.xml.XmlManifestElement;
import com.google.common.collect.ImmutableList;

import s5.i1_2;

public final class ManifestTags {
    /** The components that can carry a split name (ManifestEditor.SPLIT_NAME_ELEMENT_NAMES). */
    public static final i1_2<String> NAMES =
            new i1_2<>(ImmutableList.of("activity", "service", "provider", "receiver"));

    /** The <manifest> element being edited. */
    public final XmlManifestElement manifestElement;

    public ManifestTags(XmlManifestElement manifestElement) {
        this.manifestElement = manifestElement;
    }

    /**
     * Sets the android: attribute with that resource id to the value it has in from's manifest
     * element, replacing any value here; nothing changes when from has no such attribute.
     */
    public ManifestTags copyAndroidAttribute(AndroidManifest from, int resourceId) {
        from.manifest.getManifestElement().getAndroidAttribute(resourceId).ifPresent(attribute -> {
            manifestElement.builder.removeAndroidAttribute(resourceId);
            manifestElement.builder.addAttribute(attribute.toBuilder());
        });
        return this;
    }
}
