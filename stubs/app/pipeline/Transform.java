// Stand-in for bundletool's SubValidator under a renamed name (the RuleSet's name for validation.Validator): each subclass names one served validator and hands every check on to it.
package app.pipeline;

import com.android.tools.build.bundletool.model.AppBundle;
import com.android.tools.build.bundletool.model.BundleModule;
import com.android.tools.build.bundletool.model.SdkBundle;
import com.android.tools.build.bundletool.model.ZipPath;
import com.android.tools.build.bundletool.validation.SubValidator;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Constructor;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** A bundle validator; {@link #validator} is the bundletool validator it hands on to. */
public abstract class Transform extends validation.Validator {
    public final SubValidator validator;

    /** Hands on to bundletool's validator of the given simple name, made with args. */
    protected Transform(String validatorName, Object... args) {
        this.validator = create(validatorName, args);
    }

    private static SubValidator create(String name, Object[] args) {
        try {
            Class<?> type = Class.forName("com.android.tools.build.bundletool.validation." + name);
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                if (c.getParameterCount() == args.length) {
                    // some of bundletool's validators are package-private
                    c.setAccessible(true);
                    return (SubValidator) c.newInstance(args);
                }
            }
            throw new IllegalArgumentException("No constructor of " + name + " takes " + args.length + " arguments");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create validator " + name, e);
        }
    }

    @Override
    public void validateModuleZipFile(ZipFile zipFile) {
        validator.validateModuleZipFile(zipFile);
    }

    @Override
    public void validateBundleZipFile(ZipFile zipFile) {
        validator.validateBundleZipFile(zipFile);
    }

    @Override
    public void validateBundleZipEntry(ZipFile zipFile, ZipEntry zipEntry) {
        validator.validateBundleZipEntry(zipFile, zipEntry);
    }

    @Override
    public void validateSdkModulesZipFile(ZipFile zipFile) {
        validator.validateSdkModulesZipFile(zipFile);
    }

    @Override
    public void validateBundle(AppBundle bundle) {
        validator.validateBundle(bundle);
    }

    @Override
    public void validateAllModules(ImmutableList<BundleModule> modules) {
        validator.validateAllModules(modules);
    }

    @Override
    public void validateModule(BundleModule module) {
        validator.validateModule(module);
    }

    @Override
    public void validateSdkBundle(SdkBundle sdkBundle) {
        validator.validateSdkBundle(sdkBundle);
    }

    @Override
    public void validateModuleFile(ZipPath file) {
        validator.validateModuleFile(file);
    }
}
