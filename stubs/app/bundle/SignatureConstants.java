// Stand-in for bundletool's AppBundle.NON_MODULE_DIRECTORIES under a renamed name: the top-level bundle folders that are not modules.
package app.bundle;

import com.android.tools.build.bundletool.model.AppBundle;
import com.android.tools.build.bundletool.model.ZipPath;
import com.google.common.collect.ImmutableSet;

public final class SignatureConstants {
    /** BUNDLE-METADATA and META-INF. */
    public static final ImmutableSet<ZipPath> DEFAULT = AppBundle.NON_MODULE_DIRECTORIES;

    private SignatureConstants() {
    }
}
