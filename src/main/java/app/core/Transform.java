package app.core;

/**
 * A step of a pipeline that can be put in front of a later stage.
 */
public interface Transform {
    Stage chain(Stage stage);
}
