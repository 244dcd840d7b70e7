// Stand-in for a shrunk bundletool lambda (moduleBuilder::setAssetsConfig): sets a module's asset targeting.
package app.filter;

import apksig.d1_2;
import com.android.bundle.Files;

import java.util.function.Consumer;

public final class y_2 implements Consumer<Object> {
    private final d1_2.Builder module;
    private final int kind;

    /** kind 0: BundleModule.Builder.setAssetsConfig. */
    public y_2(d1_2.Builder module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        module.builder.setAssetsConfig((Files.Assets) value);
    }
}
