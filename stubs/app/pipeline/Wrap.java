// Stand-in for bundletool's EntryClashValidator under a renamed name.
package app.pipeline;

public final class Wrap extends Transform {
    public Wrap() {
        super("EntryClashValidator");
    }
}
