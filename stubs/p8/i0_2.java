// Stand-in for kotlinx.coroutines.Dispatchers under its shrunk name: b is Dispatchers.IO.
package p8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class i0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private i0_2() {
    }
}
