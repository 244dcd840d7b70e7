// Stand-in for bundletool's UserExceptionBuilder under a renamed name: a message, then the exception.
package app.errors;

import java.util.function.BiFunction;

public final class ManifestErrorBuilder extends errors.ErrorBuilder {
    public ManifestErrorBuilder(BiFunction<String, Throwable, ? extends RuntimeException> creator) {
        super(creator);
    }
}
