// Stand-in for kotlinx's flow terminal operators under the shrunk name u3.a_2 (D is Flow.first()).
package u3;

import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    private a_2() {
    }

    /**
     * The first value of flow (first()): collects with an s8.e_2, which stores the value and
     * aborts; an empty flow throws NoSuchElementException. Given an s8.f_2 state that was resumed
     * after the collection suspended, it finishes from that state (flow may then be null).
     */
    public static Object D(s8.b_2 flow, y7.d_2 continuation) {
        s8.f_2 state = continuation instanceof s8.f_2 ? (s8.f_2) continuation : null;
        if (state != null && (state.B & 0x80000000) != 0) {
            state.B &= 0x7fffffff;
            try {
                ResultKt.throwOnFailure(state.A);
            } catch (t8.a_2 abort) {
                if (abort.a != state.z) {
                    throw abort;
                }
                return state.y.v;
            }
            throw new NoSuchElementException("Expected at least one element");
        }
        h8.r_2<Object> result = new h8.r_2<>();
        s8.e_2 collector = new s8.e_2(result);
        if (state != null) {
            state.y = result;
            state.z = collector;
            state.B = 1;
        }
        try {
            Object outcome = flow.a(collector, continuation);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } catch (t8.a_2 abort) {
            // only the abort of this collector means a value was found
            if (abort.a != collector) {
                throw abort;
            }
            return result.v;
        }
        throw new NoSuchElementException("Expected at least one element");
    }
}
