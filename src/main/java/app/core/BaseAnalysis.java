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

   public boolean isInvalid() {
      return false;
   }
}
