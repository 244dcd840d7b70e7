package app.core;

/** Records an index visit so that AnnotationNode can replay it into another visitor. */
public final class IndexNode extends IndexVisitor {
    public final int index;

    public IndexNode(int index) {
        this.index = index;
    }

    /** Replays what was recorded after the index; IndexVisitor declares no visits, so the index is all there is. */
    public void accept(IndexVisitor visitor) {
    }
}
