// Stands for kotlin.coroutines.intrinsics.IntrinsicsKt under a shrunk package (a); hands on to it.
package a;

import kotlin.coroutines.Continuation;

public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
