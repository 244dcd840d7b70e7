package app.core;

/**
 * Visitor of a Kotlin function's contract (the contract meaning of the merged ApiVisitor): one
 * call per effect, given by its type and, for call effects, how often the lambda is invoked.
 */
public abstract class ContractVisitor {
  public abstract WriterResult createMethodWriter(ReturnStrategy type, DeliveryGuarantee invocationKind);

  /** Called once after the effects; nothing to finish by default. */
  public void visitEnd() {
  }
}
