// Stand-in for a shrunk bundletool lambda (moduleBuilder::setApexConfig): sets a module's APEX-image targeting.
package s1;

import apksig.d1_2;
import com.android.bundle.Files;

import java.util.function.Consumer;

public final class z_2 implements Consumer<Object> {
    private final d1_2.Builder module;
    private final int kind;

    /** kind 0: BundleModule.Builder.setApexConfig. */
    public z_2(d1_2.Builder module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        module.builder.setApexConfig((Files.ApexImages) value);
    }
}
