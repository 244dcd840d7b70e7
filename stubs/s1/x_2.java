// Stand-in for a shrunk bundletool lambda (moduleBuilder::setNativeConfig): sets a module's native-library targeting.
package s1;

import apksig.d1_2;
import com.android.bundle.Files;

import java.util.function.Consumer;

public final class x_2 implements Consumer<Object> {
    private final d1_2.Builder module;
    private final int kind;

    /** kind 0: BundleModule.Builder.setNativeConfig. */
    public x_2(d1_2.Builder module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        module.builder.setNativeConfig((Files.NativeLibraries) value);
    }
}
