// Stand-in for bundletool's TargetingUtils under its shrunk name: hands on to com.android.tools.build.bundletool.model.targeting.TargetingUtils.
package b2;

import apksig.b3_2;
import apksig.d1_2;
import com.android.bundle.Files;
import com.android.tools.build.bundletool.model.BundleModule;
import com.android.tools.build.bundletool.model.ModuleEntry;
import com.android.tools.build.bundletool.model.ZipPath;
import com.android.tools.build.bundletool.model.targeting.TargetingUtils;
import com.google.common.collect.ImmutableList;

import java.util.Optional;

import s5.i1_2;

public final class a0_2 {
    private a0_2() {
    }

    /** The distinct "lib/<abi>" directories of the module's native libraries, e.g. lib/arm64-v8a. */
    public static i1_2<b3_2> i(d1_2 module) {
        return new i1_2<>(module.module.findEntriesUnderPath(BundleModule.LIB_DIRECTORY)
                .map(ModuleEntry::getPath)
                .filter(path -> path.getNameCount() > 2)
                .map(path -> path.subpath(0, 2))
                .distinct()
                .map(b3_2::new)
                .collect(ImmutableList.toImmutableList()));
    }

    /** generateAssetsTargeting. */
    public static Optional<Files.Assets> g(d1_2 module) {
        return TargetingUtils.generateAssetsTargeting(module.module);
    }

    /** generateApexImagesTargeting. */
    public static Optional<Files.ApexImages> f(d1_2 module) {
        return TargetingUtils.generateApexImagesTargeting(module.module);
    }
}
