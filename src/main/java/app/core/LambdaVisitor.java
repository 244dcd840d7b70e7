package app.core;

/**
 * Visitor of a Kotlin lambda's metadata (the lambda meaning of the merged ApiVisitor): one call
 * for the function the lambda is.
 */
public abstract class LambdaVisitor {
  public final int api;

  public LambdaVisitor(int api) {
    this.api = api;
  }

  public abstract NestedVisitor newSubVisitor(int index, String name);
}
