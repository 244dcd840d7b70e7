// Stand-in for bundletool's TargetingGenerator under its shrunk name: hands on to com.android.tools.build.bundletool.model.targeting.TargetingGenerator.
package b2;

import apksig.b3_2;
import com.android.bundle.Files;
import com.android.tools.build.bundletool.model.targeting.TargetingGenerator;

import java.util.List;
import java.util.stream.Collectors;

public final class t_2 {
    private t_2() {
    }

    /** generateTargetingForNativeLibraries over the "lib/<abi>" directories. */
    public static Files.NativeLibraries c(List<b3_2> libDirectories) {
        return new TargetingGenerator().generateTargetingForNativeLibraries(
                libDirectories.stream().map(b3_2::toString).collect(Collectors.toList()));
    }
}
