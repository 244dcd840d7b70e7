// Stands for kotlinx.coroutines.CoroutineExceptionHandler under a renamed package; Key.KEY is kotlinx's Key.
package concurrency;

public interface CoroutineExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {

    /** Hides kotlinx's Key field so that Key.KEY reads as the code writes it. */
    Keys Key = new Keys();

    final class Keys {
        public final kotlinx.coroutines.CoroutineExceptionHandler.Key KEY =
                kotlinx.coroutines.CoroutineExceptionHandler.Key;
    }
}
