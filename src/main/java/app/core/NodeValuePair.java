/*
 * Immutable pair of a ClassType and an arbitrary value, with no behaviour.
 */
package app.core;

import analysis.types.ClassType;

public final class NodeValuePair {
   public final ClassType node;
   public final Object value;

   public NodeValuePair(ClassType node, Object value) {
      this.node = node;
      this.value = value;
   }
}
