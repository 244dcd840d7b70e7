// Stand-in for bundletool's DeclarativeWatchFaceBundleValidator under a renamed name.
package app.pipeline;

public final class Trim extends Transform {
    public Trim() {
        super("DeclarativeWatchFaceBundleValidator");
    }
}
