package app.core;

import analysis.types.MethodModel;

/** Emits one method at a time, with the emitter state, options, constant table and debug info. */
public interface MethodEmitter {
    void emit(EmitterState state, EmitOptions options, ConstantTable constants, DebugInfo debugInfo, MethodModel method);
}
