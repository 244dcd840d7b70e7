package pooling;

/**
 * Told when the view it was added to is released from its pooling container (for example when a
 * RecyclerView discards the view).
 */
public interface PoolingContainerListener {
    void onRelease();
}
