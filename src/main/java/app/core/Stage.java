package app.core;

/**
 * A stage of a pipeline; members are added by the callers that run stages.
 */
public interface Stage {
}
