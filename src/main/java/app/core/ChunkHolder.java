/*
 * Holds a delegate made by ValueList.create() and a mutable NameToken buffer that starts out null.
 */
package app.core;

import analysis.names.NameToken;

public final class ChunkHolder {
  public final Object delegate;

  public NameToken buffer;

  public ChunkHolder() {
    this.delegate = ValueList.create();
  }
}
