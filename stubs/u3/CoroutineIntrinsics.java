// Stands for kotlin.ResultKt (Result.failure's boxed form) under a shrunk package (u3); hands on to it.
package u3;

public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    /**
     * The value resumeWith takes for a failure.
     */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
