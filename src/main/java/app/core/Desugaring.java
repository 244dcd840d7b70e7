package app.core;

import analysis.types.MethodRef;
import analysis.types.Modifiers;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** State shared by the desugaring of library methods. */
public final class Desugaring {
    private Desugaring() {
    }

    /** What backporting records about the methods it synthesizes. */
    public static class BackportContext {
        /** The modifiers given to each synthesized method, by its key. */
        public final Map<MethodRef, Modifiers> methodFlags = new ConcurrentHashMap<>();
    }
}
