// Stand-in for bundletool's ResourceTableValidator under a renamed name.
package app.pipeline;

public final class Group extends Transform {
    public Group() {
        super("ResourceTableValidator");
    }
}
