/*
 * Abstract supplier of a Node2, which each subclass provides.
 */
package app.core;

import analysis.types.Node2;

public abstract class NodeSource {
   public abstract Node2 getNode();
}
