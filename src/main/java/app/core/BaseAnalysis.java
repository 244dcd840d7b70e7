package app.core;

/**
 * Defaults are no frame, no node, not terminal and not invalid. Subclasses override these.
 */
public abstract class BaseAnalysis {

   public Frame getFrame() {
      return null;
   }

   public ResultValue getNode() {
      return null;
   }

   public boolean isTerminal() {
      return false;
   }

   /**
    * Whether a search step found something (a terminal step).
    */
   public final boolean isPresent() {
      return isTerminal();
   }

   /**
    * What a terminal step holds; empty for any other step.
    */
   public final java.util.Optional<Object> value() {
      ResultValue node = getNode();
      return node == null ? java.util.Optional.empty() : java.util.Optional.ofNullable(node.getValue());
   }

   public boolean isInvalid() {
      return false;
   }
}
