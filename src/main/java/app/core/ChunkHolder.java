package app.core;

import app.tokens.NameToken;

public final class ChunkHolder extends ApiVisitor {
  /**
   * buffer starts as null and is only set from outside this class.
   */
  public NameToken buffer;

  public ChunkHolder() {
    super(0x2);
  }
}
