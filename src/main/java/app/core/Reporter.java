package app.core;

import analysis.diagnostics.Diagnostic;

/**
 * Receives diagnostics.
 */
public interface Reporter {
    void report(Diagnostic diagnostic);
}
