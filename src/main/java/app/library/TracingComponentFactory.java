/*
 * Component factory whose state picks its job. In state 0 it builds a LibraryVersion whose version
 * is derived from the Context; in any other state it delegates to a wrapped component inside an
 * android.os.Trace section named tracedSymbol.
 */
package app.library;

import android.content.Context;
import android.os.Trace;

import firebase.components.u_2;

public final class TracingComponentFactory implements e6.f_2 {
    public final int state;
    public final String tracedSymbol;
    /**
     * Holds a ContextNameProvider in state 0 and an e6.c_2 component otherwise; p casts it to
     * match.
     */
    public final Object target;

    public TracingComponentFactory(int state, Object target, String tracedSymbol) {
        this.state = state;
        this.tracedSymbol = tracedSymbol;
        this.target = target;
    }

    @Override
    public final Object p(u_2 container) {
        switch (state) {
            case 0:
                // Library version whose version string comes from the context.
                String version = ((LibraryComponents.ContextNameProvider) target).resolveName(container.a(Context.class));
                return new LibraryVersion(tracedSymbol, version);
            default:
                // Runs the wrapped component's factory inside a trace section.
                e6.c_2 component = (e6.c_2) target;
                try {
                    Trace.beginSection(tracedSymbol);
                    return component.f.p(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
