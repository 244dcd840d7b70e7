// Stand-in for bundletool's Version under its shrunk name: holds a com.android.tools.build.bundletool.model.version.Version.
package f2;

import com.android.tools.build.bundletool.model.version.BundleToolVersion;
import com.android.tools.build.bundletool.model.version.Version;

public final class b_2 {
    public final Version version;
    /** The full version text, e.g. "1.17.1". */
    public final String w;

    public b_2(Version version) {
        this.version = version;
        this.w = version.toString();
    }

    /** BundleToolVersion.getCurrentVersion. */
    public static b_2 a() {
        return new b_2(BundleToolVersion.getCurrentVersion());
    }
}
