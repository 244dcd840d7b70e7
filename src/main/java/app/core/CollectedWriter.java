package app.core;

/** One effect of a Kotlin contract as a node: its type and the lambda's invocation kind (may be null). */
public final class CollectedWriter extends WriterResult {
  public final ReturnStrategy type;
  public final DeliveryGuarantee invocationKind;

  public CollectedWriter(ReturnStrategy type, DeliveryGuarantee invocationKind) {
    this.type = type;
    this.invocationKind = invocationKind;
  }
}
