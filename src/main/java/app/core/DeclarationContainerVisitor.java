package app.core;

/**
 * Visitor of a Kotlin-metadata declaration container (the Kotlin-metadata meaning of the merged
 * ApiVisitor): one call per property and type alias it declares; functions as in LambdaVisitor.
 */
public abstract class DeclarationContainerVisitor {
  public final int api;

  public DeclarationContainerVisitor(int api) {
    this.api = api;
  }

  public abstract MethodSink visitMethod(int access, int first, int second, String name);

  public abstract FieldSink newFieldVisitor(int index, String clazz);
}
