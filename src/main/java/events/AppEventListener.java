package events;

import android.os.Bundle;

/**
 * Takes an app event (its parameters in a Bundle) to log.
 */
public interface AppEventListener {
    void logAppEvent(Bundle event);
}
