// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (a8.c_2): extends it, n is invokeSuspend.
package a8;

/**
 * The state of a suspend function between suspensions; resuming it runs n with the result.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /**
     * Runs the suspend function on from its current label with the result it was resumed with.
     */
    public abstract Object n(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }
}
