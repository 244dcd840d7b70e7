/*
 * Key-indexed set of context elements. Contexts can be looked up, shrunk by key, merged with plus
 * and walked with fold. Element2 is a context of exactly one element, and its ElementOps hold the
 * get and minusKey logic for that one-element case. CoroutineContextOps.plus merges two contexts
 * by folding the right-hand context's elements into the left with PlusFold.
 */
package coroutines2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {
    <E extends Element2> E get(Key2<E> key);

    CoroutineContext minusKey(Key2<?> key);
    CoroutineContext plus(CoroutineContext coroutineContext);
    <R> R fold(R r, Function2<? super R, ? super Element2, ? extends R> operation);

    interface Element2 extends CoroutineContext {
        Key2<?> getKey();

        final class ElementOps {
            public static <E extends Element2> E getPolymorphicElement(Element2 element2, Key2<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys are compared with equals through Intrinsics.areEqual, and a match returns
                // the element itself cast to E.
                if (Intrinsics.areEqual(element2.getKey(), key)) {
                    return (E) element2;
                }
                return null;
            }

            public static CoroutineContext minusKeyElement(Element2 element2, Key2<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element2.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element2;
            }
        }
    }

    interface Key2<E extends Element2> {
    }

    final class CoroutineContextOps {
        public static CoroutineContext plus(CoroutineContext coroutineContext, CoroutineContext coroutineContext2) {
            Intrinsics.checkNotNullParameter(coroutineContext2, "context");
            // Adding the empty context returns the left side unchanged. Otherwise every element of
            // the right side is folded in starting from the left side, so on a key clash the right
            // side's element replaces the left side's.
            return coroutineContext2 == EmptyCoroutineContext.INSTANCE ? coroutineContext : (CoroutineContext) coroutineContext2.fold(coroutineContext, PlusFold.INSTANCE);
        }
    }
}
