// Stand-in for bundletool's ZipPath under its shrunk name: holds a com.android.tools.build.bundletool.model.ZipPath.
package apksig;

import com.android.tools.build.bundletool.model.ZipPath;

public final class b3_2 {
    public final ZipPath path;

    public b3_2(ZipPath path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
