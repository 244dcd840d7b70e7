// Stand-in for bundletool's BundleModulesValidator under its shrunk name: hands on to com.android.tools.build.bundletool.validation.BundleModulesValidator.
package m2;

import apksig.d1_2;
import com.google.common.collect.ImmutableList;
import com.android.tools.build.bundletool.validation.BundleModulesValidator;

import java.util.zip.ZipFile;

import proto.Config;
import s5.i1_2;

public final class n_2 {
    private n_2() {
    }

    /** Parses each module archive into a module and validates the modules. */
    public static i1_2<d1_2> a(i1_2<ZipFile> moduleZipFiles, Config.BundleConfig bundleConfig) {
        return new i1_2<>(new BundleModulesValidator().validate(moduleZipFiles.list, bundleConfig.message)
                .stream().map(d1_2::new).collect(ImmutableList.toImmutableList()));
    }
}
