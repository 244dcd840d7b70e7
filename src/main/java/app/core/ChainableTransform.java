/*
 * Gives transforms a default chain that pairs this transform with the next stage in a
 * ChainedStage.
 */
package app.core;

public interface ChainableTransform
extends Transform {
@Override
default public Stage chain(Stage stage) {
    ChainedStage chainedStage = new ChainedStage(this, stage);
    return chainedStage;
}
}
