package analysis.types;

/** An expression an ExprFactory creates from a source. */
public interface Expression {
}
