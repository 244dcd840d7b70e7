/*
 * Only getType is required; the defaults report non-empty with no node or label.
 */
package app.core;

public interface Operand {
   default boolean isEmpty() {
      return false;
   }

   default Instruction getNode() {
      return null;
   }

   default LabelNode getLabel() {
      return null;
   }

   TypeNode getType();
}
