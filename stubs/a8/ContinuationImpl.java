// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl under a shrunk package (a8); hands on to it.
package a8;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
