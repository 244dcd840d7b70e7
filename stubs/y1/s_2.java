// Stand-in for bundletool's AndroidManifest under its shrunk name: holds a com.android.tools.build.bundletool.model.AndroidManifest.
package y1;

import com.android.tools.build.bundletool.model.AndroidManifest;

import java.util.Optional;

public abstract class s_2 {
    public final AndroidManifest manifest;
    /** The manifest's root node. */
    public final e2.o_2 b;

    protected s_2(AndroidManifest manifest) {
        this.manifest = manifest;
        this.b = new e2.o_2(manifest.getManifestRoot());
    }

    /** getMinSdkVersion. */
    public Optional<Integer> r() {
        return manifest.getMinSdkVersion();
    }

    /** getSplitId. */
    public Optional<String> x() {
        return manifest.getSplitId();
    }

    /** isDeliveryTypeDeclared. */
    public boolean I() {
        return manifest.isDeliveryTypeDeclared();
    }

    /** toEditor. */
    public ManifestEditor K() {
        return new ManifestEditor(manifest.toEditor());
    }
}
