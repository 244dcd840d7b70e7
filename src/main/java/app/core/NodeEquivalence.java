/*
 * Guava Equivalence that treats two nodes as the same computation when their kinds are equivalent
 * and their operands match. doHash and doEquivalent take the same view of operands: constants by
 * value, other operands by number or equality, and commutative binary operators ignore operand
 * order. An option can keep guarded instructions apart.
 */
package app.core;

import com.google.common.base.Equivalence;
import java.util.List;

public final class NodeEquivalence extends Equivalence {
   public final AnalysisOptions context;

   public NodeEquivalence(AnalysisOptions context) {
      this.context = context;
   }

   /**
    * Operands match when equal, or when both are constants holding the same value even as
    * different objects.
    */
   public static boolean sameOperand(Context2 first, Context2 second) {
      if (first.equals(second)) {
         return true;
      } else if (first.isConstant() && second.isConstant()) {
         return first.constant.sameValue(second.constant);
      } else {
         return false;
      }
   }

   @Override
   protected final int doHash(Object o) {
      LookupKey node = (LookupKey) o;
      // Starting from the node's class lets different node kinds hash apart.
      int hash = node.getClass().hashCode();
      List operands = node.inputs;
      if (node.isBinary()) {
         BinaryOperator operator = node.binaryOperator();
         Context2 left = (Context2) operands.get(0);
         Context2 right = (Context2) operands.get(1);
         int leftHash;
         int rightHash;
         // hash * 29 + hash is hash times 30. With class hash 2 and operand hashes 3 and 5, the
         // commutative form gives 60 + 15 = 75 in either order. The ordered form gives 63 * 30 + 5
         // = 1895, but 1953 when swapped.
         if (operator.isCommutative()) {
            if (left.isConstant()) {
               // A constant hashes by its literal bits and any other operand by its number; int
               // arithmetic here wraps on overflow.
               leftHash = Long.hashCode(left.constant.toLiteral().bits);
            } else {
               leftHash = left.number;
            }

            if (right.isConstant()) {
               rightHash = Long.hashCode(right.constant.toLiteral().bits);
            } else {
               rightHash = right.number;
            }

            // Operand order must not affect the hash of a commutative operation.
            return hash * 29 + hash + leftHash * rightHash;
         } else {
            if (left.isConstant()) {
               leftHash = Long.hashCode(left.constant.toLiteral().bits);
            } else {
               leftHash = left.number;
            }

            hash = hash * 29 + hash + leftHash;
            if (right.isConstant()) {
               rightHash = Long.hashCode(right.constant.toLiteral().bits);
            } else {
               rightHash = right.number;
            }

            return hash * 29 + hash + rightHash;
         }
      } else {
         // Other nodes fold every operand in turn, so operand order changes the hash.
         for (Object item : operands) {
            Context2 operand = (Context2) item;
            int operandHash;
            if (operand.isConstant()) {
               operandHash = Long.hashCode(operand.constant.toLiteral().bits);
            } else {
               operandHash = operand.number;
            }

            hash = hash * 29 + hash + operandHash;
         }
      }

      return hash;
   }

   @Override
   protected final boolean doEquivalent(Object o, Object o1) {
      LookupKey first = (LookupKey) o;
      LookupKey second = (LookupKey) o1;
      // With the option active and KEEP_DISTINCT set, a guarded instruction matches no other node;
      // Guava's equivalent still treats an instance as equivalent to itself before calling this.
      if (first instanceof GuardedInstruction) {
         AnalysisOptions options = this.context;
         if (options.isActive() && options.keys.contains(OptionKey.KEEP_DISTINCT)) {
            return false;
         }
      }

      if (!first.isEquivalentTo(second)) {
         return false;
      } else if (first.isBinary() && first.binaryOperator().isCommutative()) {
         Context2 firstLeft = (Context2) first.inputs.get(0);
         Context2 firstRight = (Context2) first.inputs.get(1);
         Context2 secondLeft = (Context2) second.inputs.get(0);
         Context2 secondRight = (Context2) second.inputs.get(1);
         // Commutative operations match in either operand order.
         return sameOperand(firstLeft, secondLeft) && sameOperand(firstRight, secondRight) || sameOperand(firstLeft, secondRight) && sameOperand(firstRight, secondLeft);
      } else {
         // Relies on isEquivalentTo having matched the nodes already, since only first's operand
         // count bounds the loop.
         for (int i = 0; i < first.inputs.size(); ++i) {
            if (!sameOperand((Context2) first.inputs.get(i), (Context2) second.inputs.get(i))) {
               return false;
            }
         }

         return true;
      }
   }
}
