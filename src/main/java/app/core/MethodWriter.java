/*
 * Records a method's visit calls in memory and replays them to another CodeVisitor through accept.
 * Each instruction becomes a node appended to the linked list insns, while annotations, try-catch
 * data, constants and attributes go into separate lists. labelData turns every BasicBlock label
 * into one shared LabelNode, so jumps, switches, frames and try-catch records point at the same
 * node that visitLabel placed in insns. accept emits in a fixed order: constants, default value,
 * method and parameter annotations, attributes, then the code section when insns is not empty, and
 * visitEnd last.
 */
package app.core;

import bytecode.TypePath;
import java.util.ArrayList;
import java.util.List;

public class MethodWriter extends CodeVisitor {
    public final int access;
    public final String name;
    public final String descriptor;
    /**
     * The constructor allocates this only when bit 0x400 of access is clear. addTryCatchBlock
     * replaces it with the list returned by CollectionUtil.append.
     */
    public List tryCatchBlocks;
    /**
     * Holds the TryCatchEntry records from visitTryCatchBlock2 in call order. That position is the
     * index visitInsnAnnotation reads from bits 8-23 of a type reference, and the index accept
     * writes back into them.
     */
    public List typeRefs;
    public List attributes;
    /**
     * Linked through next and prev: accept walks it from head, and visitLastInsnAnnotation walks
     * back from tail.
     */
    public LinkedNodeList insns;
    /**
     * The first addConstant call creates this with capacity 5, so it stays null for a method that
     * records no constants.
     */
    public ArrayList constants;
    public List visibleAnnotations;
    public List invisibleAnnotations;
    public List visibleTypeAnnotations;
    public List invisibleTypeAnnotations;
    public List visibleLocalVariableAnnotations;
    public List invisibleLocalVariableAnnotations;
    /**
     * Holds one slot per parameter. The array is sized from the parameter count of descriptor on
     * the first parameter annotation of that visibility, and a slot stays null until that
     * parameter gets an annotation.
     */
    public List[] visibleParamAnnotations;
    public List[] invisibleParamAnnotations;
    public Object defaultValue;
    public int maxStack;
    public int maxLocals;
    /**
     * accept sets this after replaying the code. A later accept then resets pending on every
     * LabelNode before replaying again.
     */
    public boolean visited;
    /**
     * Stored by setParamAnnotationCount and sent to the output only when greater than zero.
     */
    public int visibleParamAnnotationCount;
    public int invisibleParamAnnotationCount;

    /**
     * Each BasicBlock gets one LabelNode, cached in its owner field and created on first use.
     * Repeated calls return the same node, so jumps, switches, frames and try-catch ranges all
     * refer to one object per label. An owner that is not a LabelNode is replaced.
     */
    public static LabelNode labelData(BasicBlock label) {
        if (!(label.owner instanceof LabelNode)) {
            label.owner = new LabelNode();
        }
        return (LabelNode) label.owner;
    }

    @Override
    public final void visitVarInsn(int opcode, int var) {
        this.insns.add(new IntPairOp(opcode, var));
    }

    @Override
    public final void addTryCatchBlock(String surrogate, String type, String descriptor, BasicBlock start, BasicBlock end, int index) {
        // Start and end are stored as LabelNode. Accept turns them back into BasicBlocks with
        // toBasicBlock.
        TryCatchBlock entry = new TryCatchBlock(surrogate, type, descriptor, labelData(start), labelData(end), index);
        // The field is reassigned to append's return value, the same pattern the annotation and
        // try-catch lists use.
        this.tryCatchBlocks = CollectionUtil.append(this.tryCatchBlocks, entry);
    }

    @Override
    public final void addInvokeDynamicInsn(String surrogate, String descriptor, HandleSpec bootstrap, Object... args) {
        this.insns.add(new InvokeDynamicInsn(surrogate, descriptor, bootstrap, args));
    }

    @Override
    public final void visitMaxs(int maxStack, int maxLocals) {
        this.maxStack = maxStack;
        this.maxLocals = maxLocals;
    }

    @Override
    public final void visitJumpInsn(int opcode, BasicBlock label) {
        // The target goes through labelData, so the jump node holds the same LabelNode that
        // visitLabel adds to insns when the label is placed.
        this.insns.add(new FieldRefOp(opcode, labelData(label)));
    }

    @Override
    public final void addAttribute(Attribute attr) {
        this.attributes = CollectionUtil.append(this.attributes, (Object)attr);
    }

    @Override
    public void visitLabelInsn(int opcode, BasicBlock label) {
        this.insns.add(new ConstantStringInsn2(opcode, labelData(label)));
    }

    @Override
    public final void visitLookupSwitch(BasicBlock dflt, int[] keys, BasicBlock[] labels) {
        LinkedNodeList list = this.insns;
        LabelNode defaultLabel = labelData(dflt);
        // labelDatas keeps the order of labels, so labelDatas[i] still pairs with keys[i] in the
        // SwitchInsn.
        LabelNode[] labelDatas = new LabelNode[labels.length];
        for (int i = 0; i < labels.length; i++) {
            labelDatas[i] = labelData(labels[i]);
        }
        list.add(new SwitchInsn(defaultLabel, keys, labelDatas));
    }

    @Override
    public final AnnotationVisitor visitTryCatchAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
        TypeAnnotation annotation = new TypeAnnotation(typeRef, typePath, desc);
        if (visible) {
            this.visibleTypeAnnotations = CollectionUtil.append(this.visibleTypeAnnotations, (Object)annotation);
        } else {
            this.invisibleTypeAnnotations = CollectionUtil.append(this.invisibleTypeAnnotations, (Object)annotation);
        }
        // The annotation is returned so the caller can fill in its values after it is already
        // stored on the method.
        return annotation;
    }

    @Override
    public final void setParamAnnotationCount(int parameter, boolean visible) {
        if (visible) {
            // The parameter argument is stored as the count, not used as an index.
            this.visibleParamAnnotationCount = parameter;
        } else {
            this.invisibleParamAnnotationCount = parameter;
        }
    }

    /**
     * Nothing to finish here; all recorded state stays in the fields until accept replays it.
     */
    @Override
    public void visitEnd() {
    }

    @Override
    public final void visitTypeInsn(int opcode, String type) {
        this.insns.add(new TypeInsn(opcode, type));
    }

    @Override
    public final void visitConstant(Object value) {
        this.insns.add(new ConstantInsn(value));
    }

    @Override
    public final void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
        this.insns.add(new MemberRef(opcode, owner, name, descriptor));
    }

    @Override
    public final AnnotationVisitor newAnnotationWriter() {
        // The returned writer is built around an OwnedList on this method rather than a
        // descriptor, unlike the writers from visitAnnotation.
        return new AnnotationWriter(new OwnedList(this));
    }

    @Override
    public final AnnotationVisitor visitAnnotation(String desc, boolean visible) {
        AnnotationWriter annotation = new AnnotationWriter(desc);
        if (visible) {
            this.visibleAnnotations = CollectionUtil.append(this.visibleAnnotations, (Object)annotation);
        } else {
            this.invisibleAnnotations = CollectionUtil.append(this.invisibleAnnotations, (Object)annotation);
        }
        return annotation;
    }

    @Override
    public final AnnotationVisitor visitParameterAnnotation(int parameter, String desc, boolean visible) {
        AnnotationWriter annotation = new AnnotationWriter(desc);
        String desc2 = this.descriptor;
        if (visible) {
            // The visible and invisible arrays are sized independently, each on its own first use.
            // If parameterDescriptors yields two entries for descriptor, the array gets slots 0
            // and 1, and a parameter of 2 throws ArrayIndexOutOfBoundsException.
            if (this.visibleParamAnnotations == null) {
                this.visibleParamAnnotations = new List[NameUtils.parameterDescriptors(desc2).length];
            }
            this.visibleParamAnnotations[parameter] = CollectionUtil.append(this.visibleParamAnnotations[parameter], (Object)annotation);
        } else {
            if (this.invisibleParamAnnotations == null) {
                this.invisibleParamAnnotations = new List[NameUtils.parameterDescriptors(desc2).length];
            }
            this.invisibleParamAnnotations[parameter] = CollectionUtil.append(this.invisibleParamAnnotations[parameter], (Object)annotation);
        }
        return annotation;
    }

    @Override
    public final void addConstant(int index, String value) {
        if (this.constants == null) {
            this.constants = new ArrayList<>(5);
        }
        ConstantEntry constant = new ConstantEntry(index, value);
        this.constants.add(constant);
    }

    @Override
    public final void visitCode() {
    }

    @Override
    public final void visitLdcInsnRecord(int measurementType, String unit) {
        // The node replays itself through visitLdcInsnRecord, so recording and accept round-trip
        // the same two values.
        this.insns.add(new ConstantStringInsn(measurementType, unit));
    }

    @Override
    public final void visitFrame(int type, int localCount, int stackCount, Object[] locals, Object[] stack) {
        // Locals and stack are copied into new arrays, so later changes to the caller's arrays do
        // not affect the recorded frame. Label entries become their LabelNode so they match the
        // nodes in insns. A null array stays null.
        LinkedNodeList list = this.insns;
        Object[] localCopy;
        if (locals == null) {
            localCopy = null;
        } else {
            localCopy = new Object[locals.length];
            for (int i = 0; i < locals.length; i++) {
                Object value = locals[i];
                // Only BasicBlock entries are replaced; every other entry is copied into the new
                // array as the same reference.
                if (value instanceof BasicBlock) {
                    value = labelData((BasicBlock) value);
                }
                localCopy[i] = value;
            }
        }
        Object[] stackCopy;
        if (stack == null) {
            stackCopy = null;
        } else {
            stackCopy = new Object[stack.length];
            for (int i = 0; i < stack.length; i++) {
                Object value = stack[i];
                if (value instanceof BasicBlock) {
                    value = labelData((BasicBlock) value);
                }
                stackCopy[i] = value;
            }
        }
        list.add(new FrameNode(type, localCount, stackCount, localCopy, stackCopy));
    }

    @Override
    public final AnnotationVisitor visitLocalVariableAnnotation(int length, TypePath typeRef, BasicBlock[] index, BasicBlock[] descriptor, int[] start, String typePath, boolean end) {
        int i2;
        LabelNode[] labelDataStart = new LabelNode[index.length];
        for (i2 = 0; i2 < labelDataStart.length; ++i2) {
            labelDataStart[i2] = labelData(index[i2]);
        }
        LabelNode[] labelDataEnd = new LabelNode[descriptor.length];
        for (i2 = 0; i2 < labelDataEnd.length; ++i2) {
            labelDataEnd[i2] = labelData(descriptor[i2]);
        }
        LocalVariableAnnotation annotation = new LocalVariableAnnotation(length, typeRef, labelDataStart, labelDataEnd, start, typePath);
        if (end) {
            this.visibleLocalVariableAnnotations = CollectionUtil.append(this.visibleLocalVariableAnnotations, (Object)annotation);
        } else {
            this.invisibleLocalVariableAnnotations = CollectionUtil.append(this.invisibleLocalVariableAnnotations, (Object)annotation);
        }
        return annotation;
    }

    @Override
    public final void visitIincInsn(int first, int second) {
        this.insns.add(new IincInsn(first, second));
    }

    @Override
    public final void visitIntInsn(int opcode, int operand) {
        this.insns.add(new IndexedInstruction(opcode, operand));
    }

    @Override
    public final void visitInsn(int opcode) {
        this.insns.add(new OpcodeInsn(opcode));
    }

    @Override
    public final void visitTableSwitch(int min, int max, BasicBlock dflt, BasicBlock... labels) {
        LinkedNodeList list = this.insns;
        // As in visitLookupSwitch, the default and every case label are mapped through labelData,
        // so they match the nodes placed by visitLabel.
        LabelNode defaultLabel = labelData(dflt);
        LabelNode[] labelDatas = new LabelNode[labels.length];
        for (int i = 0; i < labels.length; i++) {
            labelDatas[i] = labelData(labels[i]);
        }
        list.add(new CallSiteNode(min, max, defaultLabel, labelDatas));
    }

    @Override
    public final void visitLabel(BasicBlock label) {
        // The node added here is the same object that earlier or later jumps to this label refer
        // to.
        this.insns.add(labelData(label));
    }

    @Override
    public final AnnotationVisitor visitLastInsnAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
        // Precondition: insns must already hold a node whose opcode is not -1, because the
        // backward walk follows prev without a null check.
        InstructionNode insn;
        // walk back from the tail past nodes whose opcode is -1
        for (insn = (InstructionNode) this.insns.tail; insn.opcode == -1; insn = (InstructionNode) insn.prev) {
        }
        // The annotation is attached to that instruction node, not to the method's own lists.
        TypeAnnotation annotation = new TypeAnnotation(typeRef, typePath, desc);
        if (visible) {
            insn.visibleTypeAnnotations = CollectionUtil.append(insn.visibleTypeAnnotations, (Object)annotation);
        } else {
            insn.invisibleTypeAnnotations = CollectionUtil.append(insn.invisibleTypeAnnotations, (Object)annotation);
        }
        return annotation;
    }

    @Override
    public final void visitTryCatchBlock2(BasicBlock start, BasicBlock end, BasicBlock handler, String type) {
        TryCatchEntry entry = new TryCatchEntry(labelData(start), labelData(end), labelData(handler), type);
        this.typeRefs = CollectionUtil.append(this.typeRefs, (Object)entry);
    }

    @Override
    public final AnnotationVisitor visitInsnAnnotation(int realIndex, TypePath symbolIndex, String symbolId, boolean fieldSymbol) {
        // bits 8-23 of the type reference hold the index of the entry in typeRefs
        TryCatchEntry annotation = (TryCatchEntry) this.typeRefs.get((0xFFFF00 & realIndex) >> 8);
        // Worked example: a realIndex of 0x42000300 masks to 0x000300 and shifts to 3, selecting
        // typeRefs.get(3). An index past the end throws IndexOutOfBoundsException.
        TypeAnnotation typeAnnotation = new TypeAnnotation(realIndex, symbolIndex, symbolId);
        if (fieldSymbol) {
            annotation.visibleTypeAnnotations = CollectionUtil.append(annotation.visibleTypeAnnotations, (Object)typeAnnotation);
        } else {
            annotation.invisibleTypeAnnotations = CollectionUtil.append(annotation.invisibleTypeAnnotations, (Object)typeAnnotation);
        }
        return typeAnnotation;
    }

    @Override
    public final void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean ownerId) {
        // below api 327680 only opcodes carrying the 0x100 flag are recorded here
        if (this.api < 327680 && (opcode & 0x100) == 0) {
            // Such calls go to the superclass implementation and add no node to insns.
            super.visitMethodInsn(opcode, owner, name, descriptor, ownerId);
            return;
        }
        // Clearing the flag leaves the plain opcode, so 0x1B6 becomes 0xB6.
        int maskedOpcode = opcode & ~0x100;
        this.insns.add(new TextualOp(maskedOpcode, owner, name, descriptor, ownerId));
    }

    /**
     * Can be called more than once. The visited flag, set by the first run that had code, makes
     * each later run reset every LabelNode's pending field before replaying.
     */
    public final void accept(CodeVisitor output) {
        if (this.constants != null) {
            // Constants go first, each emitted as its stored index and value.
            int constantsSize = this.constants.size();
            for (int i2 = 0; i2 < constantsSize; ++i2) {
                ConstantEntry entry = (ConstantEntry)this.constants.get(i2);
                String value = entry.value;
                output.addConstant(entry.index, value);
            }
        }
        if (this.defaultValue != null) {
            // The default value is written into an annotation visitor from
            // output.newAnnotationWriter, and visitEnd is called only when that visitor is
            // non-null.
            AnnotationVisitor annotation = output.newAnnotationWriter();
            AnnotationWriter.writeDefaultValue(annotation, null, this.defaultValue);
            if (annotation != null) {
                annotation.visitEnd();
            }
        }
        if (this.visibleAnnotations != null) {
            int size = this.visibleAnnotations.size();
            for (int i3 = 0; i3 < size; ++i3) {
                AnnotationWriter annotationWriter = (AnnotationWriter)this.visibleAnnotations.get(i3);
                // Each stored writer is attached to the visitor that output returns for the same
                // descriptor and visibility.
                annotationWriter.attach(output.visitAnnotation(annotationWriter.desc, true));
            }
        }
        if (this.invisibleAnnotations != null) {
            int size = this.invisibleAnnotations.size();
            for (int i4 = 0; i4 < size; ++i4) {
                AnnotationWriter annotationWriter = (AnnotationWriter)this.invisibleAnnotations.get(i4);
                annotationWriter.attach(output.visitAnnotation(annotationWriter.desc, false));
            }
        }
        if (this.visibleTypeAnnotations != null) {
            int size = this.visibleTypeAnnotations.size();
            for (int i5 = 0; i5 < size; ++i5) {
                TypeAnnotation typeAnnotation = (TypeAnnotation)this.visibleTypeAnnotations.get(i5);
                // Method-level type annotations reuse visitTryCatchAnnotation with their stored
                // typeRef, typePath and desc.
                typeAnnotation.attach(output.visitTryCatchAnnotation(typeAnnotation.typeRef, typeAnnotation.typePath, typeAnnotation.desc, true));
            }
        }
        if (this.invisibleTypeAnnotations != null) {
            int size = this.invisibleTypeAnnotations.size();
            for (int i6 = 0; i6 < size; ++i6) {
                TypeAnnotation typeAnnotation = (TypeAnnotation)this.invisibleTypeAnnotations.get(i6);
                typeAnnotation.attach(output.visitTryCatchAnnotation(typeAnnotation.typeRef, typeAnnotation.typePath, typeAnnotation.desc, false));
            }
        }
        // The count goes out only when positive, and before that visibility's parameter
        // annotations.
        if (this.visibleParamAnnotationCount > 0) {
            output.setParamAnnotationCount(this.visibleParamAnnotationCount, true);
        }
        if (this.visibleParamAnnotations != null) {
            int length = this.visibleParamAnnotations.length;
            for (int i7 = 0; i7 < length; ++i7) {
                List annotations = this.visibleParamAnnotations[i7];
                // A null slot is a parameter with no annotations of this visibility and is
                // skipped. The slot index i7 is passed as the parameter number.
                if (annotations == null) continue;
                int annotationsSize = annotations.size();
                for (int j2 = 0; j2 < annotationsSize; ++j2) {
                    AnnotationWriter annotationWriter = (AnnotationWriter)annotations.get(j2);
                    annotationWriter.attach(output.visitParameterAnnotation(i7, annotationWriter.desc, true));
                }
            }
        }
        if (this.invisibleParamAnnotationCount > 0) {
            output.setParamAnnotationCount(this.invisibleParamAnnotationCount, false);
        }
        if (this.invisibleParamAnnotations != null) {
            int length = this.invisibleParamAnnotations.length;
            for (int i8 = 0; i8 < length; ++i8) {
                List annotations = this.invisibleParamAnnotations[i8];
                if (annotations == null) continue;
                int annotationsSize = annotations.size();
                for (int j3 = 0; j3 < annotationsSize; ++j3) {
                    AnnotationWriter annotationWriter = (AnnotationWriter)annotations.get(j3);
                    annotationWriter.attach(output.visitParameterAnnotation(i8, annotationWriter.desc, false));
                }
            }
        }
        // This runs only after an earlier accept has replayed the code; the first run leaves
        // pending untouched.
        if (this.visited) {
            InstructionNode insn = (InstructionNode) this.insns.head;
            while (insn != null) {
                if (insn instanceof LabelNode) {
                    ((LabelNode) insn).pending = null;
                }
                insn = (InstructionNode) insn.next;
            }
        }
        if (this.attributes != null) {
            // Attributes are emitted before visitCode, in the order they were added.
            int size = this.attributes.size();
            for (int i9 = 0; i9 < size; ++i9) {
                output.addAttribute((Attribute)this.attributes.get(i9));
            }
        }
        // With an empty insns the whole code section is skipped, including visitCode, the
        // try-catch data and visitMaxs, and visited is not set. visitEnd still follows.
        if (this.insns.size > 0) {
            TypeAnnotation typeAnnotation;
            output.visitCode();
            if (this.typeRefs != null) {
                int size = this.typeRefs.size();
                for (int i10 = 0; i10 < size; ++i10) {
                    TryCatchEntry entry = (TryCatchEntry)this.typeRefs.get(i10);
                    // Worked example: the entry at index 2 gets 0x42000000 | 2 << 8 = 0x42000200,
                    // the same index that visitInsnAnnotation decodes from bits 8-23.
                    int realTypeRef = 0x42000000 | i10 << 8;
                    if (entry.visibleTypeAnnotations != null) {
                        int entryTypesSize = entry.visibleTypeAnnotations.size();
                        for (int i11 = 0; i11 < entryTypesSize; ++i11) {
                            typeAnnotation = (TypeAnnotation)entry.visibleTypeAnnotations.get(i11);
                            // Overwriting typeRef keeps each annotation's stored reference
                            // consistent with its entry's position in typeRefs.
                            typeAnnotation.typeRef = realTypeRef;
                        }
                    }
                    if (entry.invisibleTypeAnnotations != null) {
                        int entryTypesSize = entry.invisibleTypeAnnotations.size();
                        for (int i12 = 0; i12 < entryTypesSize; ++i12) {
                            typeAnnotation = (TypeAnnotation)entry.invisibleTypeAnnotations.get(i12);
                            typeAnnotation.typeRef = realTypeRef;
                        }
                    }
                    entry = (TryCatchEntry)this.typeRefs.get(i10);
                    // Try-catch entries are emitted right after visitCode and before any
                    // instruction node.
                    entry.accept(output);
                }
            }
            InstructionNode insn = (InstructionNode) this.insns.head;
            // Nodes replay in list order from head, and each node's accept decides what it emits;
            // ConstantStringInsn, for one, adds its annotations after the instruction.
            while (insn != null) {
                insn.accept(output);
                insn = (InstructionNode) insn.next;
            }
            if (this.tryCatchBlocks != null) {
                int catchSize = this.tryCatchBlocks.size();
                for (int i13 = 0; i13 < catchSize; ++i13) {
                    TryCatchBlock tryCatchBlock = (TryCatchBlock)this.tryCatchBlocks.get(i13);
                    // Try-catch blocks follow the instructions, with their LabelNode turned back
                    // into BasicBlocks.
                    output.addTryCatchBlock(tryCatchBlock.name, tryCatchBlock.descriptor, tryCatchBlock.signature, tryCatchBlock.start.toBasicBlock(), tryCatchBlock.end.toBasicBlock(), tryCatchBlock.index);
                }
            }
            // Local variable annotations come after the try-catch blocks, visible ones first, and
            // the boolean argument tells each one its visibility.
            if (this.visibleLocalVariableAnnotations != null) {
                int localVarAnnotSize = this.visibleLocalVariableAnnotations.size();
                for (int i14 = 0; i14 < localVarAnnotSize; ++i14) {
                    LocalVariableAnnotation localVar = (LocalVariableAnnotation)this.visibleLocalVariableAnnotations.get(i14);
                    localVar.accept(output, true);
                }
            }
            if (this.invisibleLocalVariableAnnotations != null) {
                int localVarAnnotSize = this.invisibleLocalVariableAnnotations.size();
                for (int i15 = 0; i15 < localVarAnnotSize; ++i15) {
                    LocalVariableAnnotation localVar = (LocalVariableAnnotation)this.invisibleLocalVariableAnnotations.get(i15);
                    localVar.accept(output, false);
                }
            }
            // visitMaxs closes the code section. visited is set only here, so a method with no
            // instructions never marks itself visited.
            output.visitMaxs(this.maxStack, this.maxLocals);
            this.visited = true;
        }
        output.visitEnd();
    }

    /**
     * Only insns and typeRefs are always allocated here; every other list stays null until the
     * first matching visit.
     */
    public MethodWriter(int api, int access, String name, String descriptor, String[] exToArray) {
        super(api);
        this.access = access;
        this.name = name;
        this.descriptor = descriptor;
        CollectionUtil.arrayToList(exToArray);
        // When bit 0x400 of access is set, tryCatchBlocks starts null.
        if ((access & 0x400) == 0) {
            this.tryCatchBlocks = new ArrayList<>(5);
        }
        this.typeRefs = new ArrayList<>();
        this.insns = new LinkedNodeList();
    }
}
