/*
 * Iterates the MapWrapper's nodes and wraps each tree node in a SourceCursor that also refers back
 * to this wrapper.
 */
package app.core;

public final class SourceWrapper extends LinkedIterator2 {
    public final MapWrapper source;

    public SourceWrapper(MapWrapper spec) {
        super(spec.nodes);
        this.source = spec;
    }

    @Override
    public final Object extract(TreeNode2 treeNode2) {
        return new SourceCursor(this, treeNode2);
    }
}
