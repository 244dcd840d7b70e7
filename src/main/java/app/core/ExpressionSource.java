package app.core;

/** What an ExprFactory creates its expression from. */
public interface ExpressionSource {
}
