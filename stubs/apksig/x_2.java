// Stand-in for bundletool's AutoValue_AndroidManifest under its shrunk name: AndroidManifest.create over a node and a bundletool version.
package apksig;

import com.android.tools.build.bundletool.model.AndroidManifest;

public final class x_2 extends y1.s_2 {

    public x_2(e2.o_2 manifestRoot, f2.b_2 bundleToolVersion) {
        super(AndroidManifest.create(manifestRoot.node, bundleToolVersion.version));
    }

    public x_2(AndroidManifest manifest) {
        super(manifest);
    }
}
