// Stand-in for bundletool's SubValidator under a renamed name: takes the renamed bundle model and hands it on.
package validation;

import com.android.tools.build.bundletool.validation.SubValidator;

/** A bundle validator; checks a model.AppBundle through bundletool's validateBundle. */
public abstract class Validator extends SubValidator {
    public void validateBundle(model.AppBundle bundle) {
        validateBundle(bundle.bundle());
    }
}
