// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException (t8.a_2; the kotlinx class is final).
package t8;

import java.util.concurrent.CancellationException;

/**
 * Thrown by a collector to stop a flow's collection early. The owner is the collector that threw
 * it, so the operator that started the collection can tell its own abort from another one.
 */
public final class a_2 extends CancellationException {
    public final transient Object a;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.a = owner;
    }

    @Override
    public Throwable fillInStackTrace() {
        // an abort is control flow, not an error: no stack trace is taken
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
