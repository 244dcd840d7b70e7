// Stand-in for bundletool's BundleModule under its shrunk name: holds a com.android.tools.build.bundletool.model.BundleModule.
package apksig;

import com.android.tools.build.bundletool.model.BundleModule;

public final class d1_2 {
    public final BundleModule module;

    public d1_2(BundleModule module) {
        this.module = module;
    }

    /** toBuilder. */
    public Builder z() {
        return new Builder(module.toBuilder());
    }

    /** BundleModule.Builder. */
    public static final class Builder {
        public final BundleModule.Builder builder;

        Builder(BundleModule.Builder builder) {
            this.builder = builder;
        }

        /** build. */
        public d1_2 d() {
            return new d1_2(builder.build());
        }
    }
}
