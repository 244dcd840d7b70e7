/*
 * Holds many small Predicate tests in one class; the kind given at construction picks the test,
 * which casts the argument to the type it expects. Kinds without a case of their own (3, 8, 9, 10,
 * 26, and any value outside 1 to 28) fall to the default test for MoveNode.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import analysis.types.ClassDef;
import analysis.types.MethodDef;
import analysis.types.Symbol;
import analysis.types.TypeParameter;

public final class TypeCheckPredicate implements Predicate {
   public final int kind;

   public TypeCheckPredicate(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean test(Object o) {
      int kind = this.kind;
      boolean result = false;
      // The getClass() calls in the branches below throw NullPointerException for a null argument,
      // where instanceof alone would just return false.
      switch(kind) {
      case 1:
         Element element = (Element)o;
         Payload payload = element.getPayload();
         payload.getClass();
         return payload instanceof EmptyPayload;
      // True only for a method that has a body and whose body is trivial; a method without a body
      // gives false.
      case 2:
         MethodDef bodyMethod = (MethodDef)o;
         if(bodyMethod.hasBody()) {
            result = bodyMethod.body.isTrivial();
         }

         return result;
      case 4:
         Symbol visibleSymbol = (Symbol)o;
         return visibleSymbol.isPublic();
      case 5:
         Symbol symbol = (Symbol)o;
         symbol.getClass();
         return !(symbol instanceof TypeParameter);
      case 6:
         CodeBuilder builder = (CodeBuilder)o;
         return false;
      case 7:
         Instruction invokeCandidate = (Instruction)o;
         invokeCandidate.getClass();
         // The first input is read only after the instanceof check succeeds, so a call instruction
         // must then have at least one input.
         return invokeCandidate instanceof CallInstruction && !((Context2)invokeCandidate.inputs.get(0)).getType().isValid();
      case 11:
         // Holds for map entries whose list value has more than one element, such as a key with
         // duplicates.
         Map.Entry entry = (Map.Entry)o;
         return ((List)entry.getValue()).size() > 1;
      case 12:
         Instruction nonPlaceholder = (Instruction)o;
         nonPlaceholder.getClass();
         return !(nonPlaceholder instanceof PlaceholderNode2);
      case 13:
         Instruction pureCandidate = (Instruction)o;
         return pureCandidate.isPure();
      case 14:
         Instruction exitCandidate = (Instruction)o;
         exitCandidate.getClass();
         return exitCandidate instanceof ExitNode || exitCandidate instanceof ReturnNode;
      // Requires static and not synthetic; failing either check gives false.
      case 15:
         MethodDef staticMethod = (MethodDef)o;
         if(staticMethod.isStatic()) {
            if(!staticMethod.isSynthetic()) {
               result = true;
            }
         }

         return result;
      case 16:
         Instruction terminalCandidate = (Instruction)o;
         return terminalCandidate.isTerminal();
      case 17:
         MethodDef publicMethod = (MethodDef)o;
         return publicMethod.isPublic();
      case 18:
         MethodDef emptyBodyMethod = (MethodDef)o;
         if(emptyBodyMethod.hasBody()) {
            if(emptyBodyMethod.body.isEmpty()) {
               result = true;
            }
         }

         return result;
      case 19:
         Context2 context = (Context2)o;
         Context2 empty = Context2.EMPTY;
         // Kind 21 tests isTerminal, so this asks whether anyMatch finds a terminal instruction in
         // the context.
         TypeCheckPredicate nested = new TypeCheckPredicate(21);
         return context.anyMatch(nested);
      case 20:
         Instruction branchCandidate = (Instruction)o;
         return branchCandidate.isBranch();
      case 21:
         Instruction terminalInsn = (Instruction)o;
         return terminalInsn.isTerminal();
      case 22:
         ClassDef classDef = (ClassDef)o;
         return true;
      // Kinds 22 and 23 accept everything, 22 after a cast to ClassDef, while kind 6 rejects
      // everything.
      case 23:
         return true;
      case 24:
         Instruction exitInsn = (Instruction)o;
         exitInsn.getClass();
         return exitInsn instanceof ExitNode;
      case 25:
         Instruction branchInsn = (Instruction)o;
         branchInsn.getClass();
         return branchInsn instanceof BranchNode;
      // Kinds 27 and 28 repeat the tests of 25 and 24, just as kind 21 repeats 16.
      case 27:
         Instruction otherBranch = (Instruction)o;
         otherBranch.getClass();
         return otherBranch instanceof BranchNode;
      case 28:
         Instruction otherExit = (Instruction)o;
         otherExit.getClass();
         return otherExit instanceof ExitNode;
      default:
         Instruction moveCandidate = (Instruction)o;
         moveCandidate.getClass();
         return moveCandidate instanceof MoveNode;
      }
   }
}
