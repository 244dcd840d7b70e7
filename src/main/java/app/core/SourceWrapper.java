package app.core;

public final class SourceWrapper extends LinkedIterator2 {
    public final SourceSpec source;

    public SourceWrapper(SourceSpec spec) {
        super(spec.origin);
        this.source = spec;
    }

    /**
     * Each extracted node gets a new cursor tied to this wrapper.
     */
    @Override
    public final Object extract(TreeNode2 treeNode2) {
        return new SourceCursor(this, treeNode2);
    }
}
