/*
 * Stateless singleton rule that matches exit instructions and treats a node's first input as its
 * Context2.
 */
package app.core;

public final class NodeHelper implements NodeRule {
   public static final NodeHelper INSTANCE = new NodeHelper();

   @Override
   public final Context2 getFirst(Instruction node) {
      return (Context2)node.inputs.get(0);
   }

   @Override
   public final boolean matches(Instruction node) {
      return node instanceof ExitInstruction || node.isExit();
   }
}
