// Stand-in for bundletool's AppBundle model (AutoValue) under a renamed package; AppBundleImpl wraps the served AppBundle.
package model;

import java.util.Map;

/** An app bundle: its modules and the runtime-enabled SDKs it depends on. */
public abstract class AppBundle {
    /** The SDKs the bundle depends on, by package name. */
    public abstract Map<String, ?> getSdkDependencies();

    /** The served bundletool bundle this one stands for. */
    public abstract com.android.tools.build.bundletool.model.AppBundle bundle();
}
