// Stands for the continuation an interceptor wraps another in (kotlinx.coroutines.internal.DispatchedContinuation) under a renamed package.
package coroutines;

import kotlin.coroutines.Continuation;

public interface IntrinsicContinuation<T> extends Continuation<T> {
}
