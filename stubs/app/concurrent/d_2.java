// Stand-in for kotlinx.coroutines.android.HandlerDispatcher (app.concurrent.d_2; kotlinx-coroutines-android is not on the class path).
package app.concurrent;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * A main-thread dispatcher that runs coroutines on an Android Handler.
 */
public abstract class d_2 extends MainCoroutineDispatcher {
    @Override
    public abstract d_2 getImmediate();
}
