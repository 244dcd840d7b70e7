/*
 * Field-instruction node that holds an opcode with owner, name and descriptor, and replays them to
 * a CodeVisitor through visitFieldInsn.
 */
package app.core;

import java.util.Map;

public final class MemberRef extends InstructionNode {
   public final String owner;
   public final String name;
   public final String descriptor;

   public MemberRef(int opcode, String owner, String name, String descriptor) {
      super(opcode);
      this.owner = owner;
      this.name = name;
      this.descriptor = descriptor;
   }

   /**
    * The fields are immutable strings, so the label map is not needed; only annotations are
    * carried over.
    */
   public InstructionNode copy(Map labels) {
      MemberRef copy = new MemberRef(this.opcode, this.owner, this.name, this.descriptor);
      copy.copyAnnotations(this);
      return copy;
   }

   public void accept(CodeVisitor visitor) {
      visitor.visitFieldInsn(this.opcode, this.owner, this.name, this.descriptor);
      this.acceptAnnotations(visitor);
   }

   /**
    * Returns the fixed kind 4 for this node type.
    */
   public int getType() {
      return 4;
   }
}
