/*
 * Context element that wraps continuations and releases them again, registered in a context under
 * the single Key2.KEY.
 */
package coroutines2;

public interface ContinuationInterceptor extends CoroutineContext.Element2 {
    /**
     * PlusFold reads this constant so that the interface is initialized before Key2.KEY is used.
     */
    public static final int DEFAULT_VALUE = initDefaultValue();

    coroutines.IntrinsicContinuation interceptContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    final class Key2 implements CoroutineContext.Key2<ContinuationInterceptor> {
        /**
         * Shared key that PlusFold uses to find and move the interceptor within a combined
         * context.
         */
        public static final Key2 KEY = new Key2();
    }

    static int initDefaultValue() {
        return 0;
    }
}
