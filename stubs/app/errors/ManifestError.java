// Stand-in for bundletool's InvalidBundleException under a renamed name (its builder() can't be hidden with this one's, so it is rebuilt).
package app.errors;

/** The bundle (here: its manifest) is invalid. */
public final class ManifestError extends RuntimeException {
    public ManifestError(String message, Throwable cause) {
        super(message, cause);
    }

    public static ManifestErrorBuilder builder() {
        return new ManifestErrorBuilder(ManifestError::new);
    }

    /** InvalidBundleException.createWithUserMessage. */
    public static ManifestError of(String message) {
        return new ManifestError(message, null);
    }
}
