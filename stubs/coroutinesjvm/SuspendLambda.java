// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed package; hands on to it.
package coroutinesjvm;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
