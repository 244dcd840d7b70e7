package com.evvano.ui.fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine a keystore password edit launches: loads the picked keystore with the typed
 * password, then lists its aliases (loadKeyStoreAndRefresh).
 */
public final class SignOptionsKeyStoreLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SignOptionsFragment fragment;
    public int label;

    public SignOptionsKeyStoreLoader(SignOptionsFragment fragment, Continuation<? super SignOptionsKeyStoreLoader> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SignOptionsKeyStoreLoader(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SignOptionsKeyStoreLoader) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (SignOptionsKeyStoreLoaderKt.loadKeyStoreAndRefresh(fragment, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed once the load finished: a failure comes back here and is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
