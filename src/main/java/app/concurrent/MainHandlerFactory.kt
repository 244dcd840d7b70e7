package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.concurrent.c_2
import app.concurrent.d_2

/**
 * Creates asynchronous [Handler]s and the dispatcher bound to the main [Looper].
 */
object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    // Dispatcher on the main looper, or null if it cannot be created
    private val mainDispatcher: d_2? =
        runCatching { c_2(createMainHandler(Looper.getMainLooper())) }.getOrNull()

    /**
     * Creates an asynchronous [Handler] for the given [Looper].
     */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // On API 28 and above the static createAsync factory is called through reflection. Any
        // failure here propagates, and mainDispatcher turns it into null.
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(
            null, looper,
        ) as Handler
    } else {
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
