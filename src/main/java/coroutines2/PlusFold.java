package coroutines2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PlusFold extends Lambda implements Function2 {
    public static final PlusFold INSTANCE = new PlusFold();

    public PlusFold() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext coroutineContext = (CoroutineContext) obj;
        CoroutineContext.Element2 element2 = (CoroutineContext.Element2) obj2;
        Intrinsics.checkNotNullParameter(coroutineContext, "acc");
        Intrinsics.checkNotNullParameter(element2, "element");
        // Removes the old entry for this key so that the new element replaces it instead of
        // sitting next to it.
        CoroutineContext minusKey = coroutineContext.minusKey(element2.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // Nothing else is left, so the element alone is the result and needs no wrapper.
        if (minusKey == emptyCoroutineContext) {
            return element2;
        }
        // reading the field makes sure ContinuationInterceptor is initialized
        int defaultValue = ContinuationInterceptor.DEFAULT_VALUE;
        ContinuationInterceptor.Key2 key2 = ContinuationInterceptor.Key2.KEY;
        ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(key2);
        if (continuationInterceptor == null) {
            // With no interceptor present, the new element is simply placed in front of the rest.
            return new CombinedContext(element2, minusKey);
        }
        CoroutineContext minusKey2 = minusKey.minusKey(key2);
        // The interceptor is pulled out and put outermost, with the new element and the remaining
        // elements, if any, inside it.
        return minusKey2 == emptyCoroutineContext ? new CombinedContext(continuationInterceptor, element2) : new CombinedContext(continuationInterceptor, new CombinedContext(element2, minusKey2));
    }
}
