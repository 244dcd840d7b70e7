// Stand-in for bundletool's RuntimeEnabledSdkConfigValidator under a renamed name.
package app.pipeline;

public final class Index extends Transform {
    public Index() {
        super("RuntimeEnabledSdkConfigValidator");
    }
}
