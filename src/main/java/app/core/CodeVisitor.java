package app.core;

import bytecode.TypePath;

/**
 * Visitor of class-file method code, one call per instruction; every call does nothing here.
 */
public abstract class CodeVisitor {
    public final int api;

    protected CodeVisitor(int api) {
        this.api = api;
    }

    /** An instruction without operands. */
    public void visitInsn(int opcode) {
    }

    /** bipush, sipush or newarray with its int operand. */
    public void visitIntInsn(int opcode, int operand) {
    }

    /** A load, store or ret of local variable var. */
    public void visitVarInsn(int opcode, int var) {
    }

    public void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
    }

    public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
    }

    public void visitJumpInsn(int opcode, BasicBlock label) {
    }

    public void visitLabel(BasicBlock label) {
    }

    /** tableswitch over keys min..max; labels[i] is the target of key min + i. */
    public void visitTableSwitch(int min, int max, BasicBlock dflt, BasicBlock... labels) {
    }

    /** multianewarray of descriptor with dimensions dimensions (the node's operand and text). */
    public void visitLdcInsnRecord(int dimensions, String descriptor) {
    }

    /** lookupswitch: keys[i] jumps to labels[i], any other key to dflt. */
    public void visitLookupSwitch(BasicBlock dflt, int[] keys, BasicBlock[] labels) {
    }

    /** new, anewarray, checkcast or instanceof of class type. */
    public void visitTypeInsn(int opcode, String type) {
    }

    /** ldc of value. */
    public void visitConstant(Object value) {
    }

    public void visitIincInsn(int var, int increment) {
    }

    public void addInvokeDynamicInsn(String name, String descriptor, HandleSpec bootstrap, Object... args) {
    }

    /** A stack map frame; label entries are the blocks of uninitialized values' new instructions. */
    public void visitFrame(int type, int localCount, int stackCount, Object[] locals, Object[] stack) {
    }

    /** Source line line starts at start. */
    public void visitLabelInsn(int line, BasicBlock start) {
    }

    /** An exception handler at handler for type (null: any) thrown between start and end. */
    public void visitTryCatchBlock2(BasicBlock start, BasicBlock end, BasicBlock handler, String type) {
    }

    /** A local variable named name with descriptor and signature, in slot index from start to end. */
    public void addTryCatchBlock(String name, String descriptor, String signature, BasicBlock start, BasicBlock end, int index) {
    }

    /** A method parameter entry. */
    public void addConstant(int index, String value) {
    }

    /** The visitor of the method's annotation default value (visited with a null name), or null. */
    public AnnotationVisitor newAnnotationWriter() {
        return null;
    }

    public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
        return null;
    }

    /** A type annotation on the method's signature. */
    public AnnotationVisitor visitTryCatchAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
        return null;
    }

    /** The number of parameters that may carry annotations of the given visibility. */
    public void setParamAnnotationCount(int count, boolean visible) {
    }

    public AnnotationVisitor visitParameterAnnotation(int parameter, String desc, boolean visible) {
        return null;
    }

    public void addAttribute(Attribute attribute) {
    }

    /** Starts the code of the method. */
    public void visitCode() {
    }

    /** A type annotation on the instruction visited last. */
    public AnnotationVisitor visitLastInsnAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
        return null;
    }

    /** A type annotation on an exception handler; bits 8-23 of typeRef hold the handler's index. */
    public AnnotationVisitor visitInsnAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
        return null;
    }

    /** A type annotation on a local variable living in slots index[i] from start[i] to end[i]. */
    public AnnotationVisitor visitLocalVariableAnnotation(int typeRef, TypePath typePath, BasicBlock[] start, BasicBlock[] end, int[] index, String desc, boolean visible) {
        return null;
    }

    public void visitMaxs(int maxStack, int maxLocals) {
    }

    public void visitEnd() {
    }
}
