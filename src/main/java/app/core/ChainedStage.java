package app.core;

/**
 * A stage made of a transform followed by another stage.
 */
public final class ChainedStage implements Stage {
    public final Transform first;
    public final Stage second;

    public ChainedStage(Transform first, Stage second) {
        this.first = first;
        this.second = second;
    }
}
