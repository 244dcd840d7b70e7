// Stand-in for bundletool's BundleMetadata under a renamed package: holds a com.android.tools.build.bundletool.model.BundleMetadata.
package model;

/** Files stored in the bundle's BUNDLE-METADATA folder; {@link #metadata} is bundletool's value. */
public abstract class BundleMetadata {
    public final com.android.tools.build.bundletool.model.BundleMetadata metadata;

    protected BundleMetadata(com.android.tools.build.bundletool.model.BundleMetadata metadata) {
        this.metadata = metadata;
    }
}
