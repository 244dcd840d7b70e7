package app.core;

/**
 * A node that stands for one annotation; AnnotationValue wraps it.
 */
public interface AnnotationInfo extends Node {
}
