// Stand-in for bundletool's ValidatorRunner module pass under a renamed name.
package validation;

import com.android.tools.build.bundletool.model.BundleModule;
import com.android.tools.build.bundletool.model.ModuleEntry;
import com.google.common.collect.ImmutableList;

import collect.TagKeyList;

public final class Validators {
    private Validators() {
    }

    /**
     * Runs validator on all modules together, then on each module and each of its files
     * (ValidatorRunner.validateBundleModulesUsingSubValidator).
     */
    public static void validateModules(TagKeyList<BundleModule> modules, Validator validator) {
        ImmutableList<BundleModule> list = ImmutableList.copyOf(modules);
        validator.validateAllModules(list);
        for (BundleModule module : list) {
            validator.validateModule(module);
            for (ModuleEntry entry : module.getEntries()) {
                validator.validateModuleFile(entry.getPath());
            }
        }
    }
}
