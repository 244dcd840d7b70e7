// Stand-in for bundletool's AutoValue_AppBundle under a renamed name: hands on to the served AppBundle.
package model;

import com.android.tools.build.bundletool.model.BundleModule;
import com.android.tools.build.bundletool.model.BundleModuleName;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class AppBundleImpl extends AppBundle {
    public final com.android.tools.build.bundletool.model.AppBundle appBundle;
    /** The bundle's modules by name. */
    public final ImmutableMap<BundleModuleName, BundleModule> modules;

    public AppBundleImpl(com.android.tools.build.bundletool.model.AppBundle appBundle) {
        this.appBundle = appBundle;
        this.modules = appBundle.getModules();
    }

    @Override
    public Map<String, ?> getSdkDependencies() {
        return appBundle.getRuntimeEnabledSdkDependencies();
    }

    @Override
    public com.android.tools.build.bundletool.model.AppBundle bundle() {
        return appBundle;
    }
}
