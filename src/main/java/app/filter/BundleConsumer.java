/*
 * Applies one check to a single app bundle for each item it is given. The mode fixed at
 * construction decides how each item is read: as an SDK package name, or as a validator.
 */
package app.filter;

import java.util.function.Consumer;

import model.AppBundle;
import model.AppBundleImpl;

import validation.Validator;
import validation.Validators;

import collect.TagKeyList;

import errors.ErrorBuilder;
import errors.InvalidInputError;

public final class BundleConsumer implements Consumer {
    public final AppBundle bundle;
    public final int mode;

    public BundleConsumer(AppBundle bundle, int mode) {
        this.mode = mode;
        this.bundle = bundle;
    }

    @Override
    public void accept(Object it) {
        // In mode 0 each item is an SDK name, and it fails with InvalidInputError if the bundle's
        // SDK dependencies lack that key. Any other mode treats the item as a Validator, which
        // checks the whole bundle first and then its modules.
        switch (this.mode) {
            case 0:
                String dep = (String) it;
                if (!this.bundle.getSdkDependencies().containsKey(dep)) {
                    ErrorBuilder builder = InvalidInputError.builder();
                    builder.message=
                   String.format(
                            "App bundle does not depend on SDK '%s', but SDK bundle was provided.", dep);

                    throw (InvalidInputError) builder.build();
                }
                return;
            default:
                Validator validator = (Validator) it;
                validator.validateBundle(this.bundle);

                // The cast means non-zero modes only work when the bundle is an AppBundleImpl; any
                // other implementation fails with ClassCastException.
                Validators.validateModules(
                        TagKeyList.copyOf(((AppBundleImpl) this.bundle).modules.values()),
                        validator);
                return;
        }
    }
}
