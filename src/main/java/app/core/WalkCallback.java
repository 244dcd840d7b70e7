package app.core;

import app.dispatch.DexTask;

/** Receives each field value a node walk reports, together with the walk's task. */
public interface WalkCallback {
    void onValue(Object value, DexTask task);
}
