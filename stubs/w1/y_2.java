// Stand-in for bundletool's AppBundleSerializer under its shrunk name: hands on to com.android.tools.build.bundletool.io.AppBundleSerializer.
package w1;

import apksig.w_2;
import com.android.tools.build.bundletool.io.AppBundleSerializer;

import java.io.IOException;
import java.nio.file.Path;

public final class y_2 {
    private final AppBundleSerializer serializer;

    /** With uncompressedBundle the entries are stored, not deflated. */
    public y_2(boolean uncompressedBundle) {
        serializer = new AppBundleSerializer(uncompressedBundle);
    }

    /** writeToDisk. */
    public void a(w_2 bundle, Path path) throws IOException {
        serializer.writeToDisk(bundle.bundle, path);
    }
}
