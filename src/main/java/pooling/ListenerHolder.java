package pooling;

import java.util.ArrayList;

/**
 * The pooling container listeners of one view, kept in the view's tag.
 */
public final class ListenerHolder {
    public final ArrayList<PoolingContainerListener> listeners = new ArrayList<>();
}
