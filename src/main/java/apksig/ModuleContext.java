package apksig;

import com.android.tools.build.bundletool.model.BundleModuleName;

/** A module of an app bundle. */
public abstract class ModuleContext {
    /** The module's name. */
    public abstract BundleModuleName getName();

    /** The module's entries. */
    public abstract java.util.Collection getEntries();
}
