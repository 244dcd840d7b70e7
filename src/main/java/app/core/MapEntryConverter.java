/*
 * Builds the instruction list of a synthetic dispatch method. The receiver in register 0 is tested
 * against methodDef's holder, then against each key of mapping in insertion order. The first match
 * is cast and handed to methodDef or to the mapped method, and a receiver that matches none goes
 * to code. Every branch loads the same arguments through addArgumentLoads and ends with the return
 * chosen by addTypeCheck.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.CodeItem;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import collect.TagKeyList;

public final class MapEntryConverter extends SyntheticCodeProvider {
   public final LinkedHashMap mapping;
   public final MethodRef methodDef;
   public final MethodRef code;

   public MapEntryConverter(ClassType type, MethodRef code, MethodRef methodDef, LinkedHashMap mapping, ResolveContext context) {
      super(context, type);
      this.code = code;
      this.methodDef = methodDef;
      this.mapping = mapping;
   }

   // Appends the return instruction matching the return type of methodDef
   public final void addTypeCheck(ArrayList instructions) {
      ClassType returnType = this.methodDef.proto.returnType;
      // Compared by identity with the context's void type, so only that exact object yields a void
      // return.
      if(returnType == ((ResolveContext)this.provider).types.voidType) {
         instructions.add(new ReturnVoidInsn());
      } else {
         instructions.add(new ReturnInsn(ValueType.of(returnType)));
      }

   }

   // Dispatches on the receiver: methodDef's holder first, then each mapped type, then the fallback in code
   public final CodeItem buildInvoke() {
      MethodRef code = this.code;
      ClassType receiverType = code.parameterType(0);
      ArrayList instructions = new ArrayList<>();
      LinkedHashMap mapping = this.mapping;
      // One label per mapped entry plus one for the fallback: two entries give three labels, with
      // labels[0] and labels[1] opening the mapped checks and labels[2] the call to code.
      int labelCount = mapping.size() + 1;
      LabelNode[] labels = new LabelNode[labelCount];

      for(int index = 0; index < labelCount; index++) {
         labels[index] = new LabelNode();
      }

      TreeMap locals = new TreeMap();
      locals.put(0, new StackValue(receiverType));
      MethodRef methodDef = this.methodDef;
      ClassType[] parameterTypes = methodDef.proto.parameters;
      // Each parameter takes exactly one register after the receiver, matching the numbering
      // addArgumentLoads uses.
      int register = 1;

      for(ClassType parameterType : parameterTypes) {
         locals.put(register, new StackValue(parameterType));
         register++;
      }

      // The same locals hold at every label, so one FrameLocals is shared by each frame
      // instruction.
      FrameLocals frameLocals = new FrameLocals(locals);
      instructions.add(new LoadInsn(ValueType.of(receiverType), 0));
      ClassType holder;
      instructions.add(new TypeTestInsn(holder = methodDef.holder, 3));
      ValueType intType;
      // Jumps on the holder test result to labels[0], where the first mapped check begins.
      instructions.add(new JumpInsn(1, intType = ValueType.INT, labels[0]));
      instructions.add(new LoadInsn(ValueType.of(receiverType), 0));
      instructions.add(new CheckCastInstruction(holder, false));
      this.addArgumentLoads(instructions);
      instructions.add(new InvokeInstruction(185, methodDef, true));
      this.addTypeCheck(instructions);
      int current = 0;

      for(Map.Entry entry : (Set<Map.Entry>)mapping.entrySet()) {
         // Each entry's failed test jumps to the following label, chaining the checks up to the
         // fallback label.
         int following = current + 1;
         instructions.add(labels[current]);
         instructions.add(new FrameInsn(frameLocals, TagKeyList.listOf(new StackValue[0])));
         instructions.add(new LoadInsn(ValueType.of(receiverType), 0));
         instructions.add(new TypeTestInsn((ClassType)entry.getKey(), 3));
         instructions.add(new JumpInsn(1, intType, labels[following]));
         instructions.add(new LoadInsn(ValueType.of(receiverType), 0));
         instructions.add(new CheckCastInstruction((ClassType)entry.getKey(), false));
         this.addArgumentLoads(instructions);
         instructions.add(new InvokeInstruction(184, (MethodRef)entry.getValue(), false));
         this.addTypeCheck(instructions);
         current = following;
      }

      // current now indexes the last label, which opens the fallback that passes the uncast
      // receiver to code.
      instructions.add(labels[current]);
      instructions.add(new FrameInsn(frameLocals, TagKeyList.listOf(new StackValue[0])));
      instructions.add(new LoadInsn(ValueType.of(receiverType), 0));
      this.addArgumentLoads(instructions);
      instructions.add(new InvokeInstruction(184, code, false));
      this.addTypeCheck(instructions);
      return this.buildKeyset(instructions);
   }

   // Loads every parameter of methodDef, starting at register 1
   public final void addArgumentLoads(ArrayList instructions) {
      ClassType[] parameterTypes = this.methodDef.proto.parameters;
      int register = 1;

      for(ClassType parameterType : parameterTypes) {
         instructions.add(new LoadInsn(ValueType.of(parameterType), register));
         register++;
      }

   }
}
