// Stands for kotlinx.coroutines.CancellableContinuationImpl under its shrunk package (p8); hands on to it.
package p8;

import kotlin.coroutines.Continuation;

public class CancellableContinuationImpl<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> {
    /**
     * The shrunk constructor takes the resume mode first, then the intercepted continuation.
     */
    public CancellableContinuationImpl(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
