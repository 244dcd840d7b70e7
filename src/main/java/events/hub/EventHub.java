package events.hub;

import app.core.Event;
import app.core.NodeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands each event to the listeners subscribed to its type, in subscription order.
 */
public final class EventHub {
    private final Map<String, List<NodeListener>> listeners = new HashMap<>();

    public synchronized void subscribe(String type, NodeListener listener) {
        List<NodeListener> list = this.listeners.get(type);
        if (list == null) {
            list = new ArrayList<>();
            this.listeners.put(type, list);
        }
        list.add(listener);
    }

    public synchronized void unsubscribe(String type, NodeListener listener) {
        List<NodeListener> list = this.listeners.get(type);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * Delivers event to hub's listeners for its type. The listeners are copied first, so one may
     * unsubscribe while the event is delivered.
     */
    public static void dispatch(EventHub hub, Event event) {
        List<NodeListener> targets;
        synchronized (hub) {
            List<NodeListener> list = hub.listeners.get(event.type);
            if (list == null) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        for (NodeListener listener : targets) {
            listener.onEvent(event);
        }
    }
}
