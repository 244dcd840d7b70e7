package app.core;

/** A Kotlin function's metadata as a node: its flags and name. */
public final class FunctionNode implements NestedVisitor {
  public final int flags;
  public final String name;

  public FunctionNode(int flags, String name) {
    this.flags = flags;
    this.name = name;
  }
}
