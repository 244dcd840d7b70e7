// Stand-in for bundletool's AppBundle under its shrunk name: holds a com.android.tools.build.bundletool.model.AppBundle.
package apksig;

import com.android.tools.build.bundletool.model.AppBundle;
import com.google.common.collect.ImmutableList;

import java.util.List;

import model.BundleMetadata;
import proto.Config;

public final class w_2 {
    public final AppBundle bundle;

    public w_2(AppBundle bundle) {
        this.bundle = bundle;
    }

    /** buildFromModules. */
    public static w_2 d(List<d1_2> modules, Config.BundleConfig bundleConfig, BundleMetadata bundleMetadata) {
        return new w_2(AppBundle.buildFromModules(
                modules.stream().map(module -> module.module).collect(ImmutableList.toImmutableList()),
                bundleConfig.message, bundleMetadata.metadata));
    }
}
