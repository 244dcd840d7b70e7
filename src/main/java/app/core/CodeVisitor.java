package app.core;

import bytecode.TypePath;

/**
 * Visitor of class-file method code, one call per instruction; each call is passed on to the
 * delegate when there is one.
 */
public abstract class CodeVisitor {
    public final int api;
    public final CodeVisitor delegate;

    protected CodeVisitor(int api) {
        this(api, null);
    }

    protected CodeVisitor(int api, CodeVisitor delegate) {
        this.api = api;
        this.delegate = delegate;
    }

    /** An instruction without operands. */
    public void visitInsn(int opcode) {
        if (this.delegate != null) {
            this.delegate.visitInsn(opcode);
        }
    }

    /** bipush, sipush or newarray with its int operand. */
    public void visitIntInsn(int opcode, int operand) {
        if (this.delegate != null) {
            this.delegate.visitIntInsn(opcode, operand);
        }
    }

    /** A load, store or ret of local variable var. */
    public void visitVarInsn(int opcode, int var) {
        if (this.delegate != null) {
            this.delegate.visitVarInsn(opcode, var);
        }
    }

    public void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
        if (this.delegate != null) {
            this.delegate.visitFieldInsn(opcode, owner, name, descriptor);
        }
    }

    public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        if (this.delegate != null) {
            this.delegate.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
        }
    }

    public void visitJumpInsn(int opcode, BasicBlock label) {
        if (this.delegate != null) {
            this.delegate.visitJumpInsn(opcode, label);
        }
    }

    public void visitLabel(BasicBlock label) {
        if (this.delegate != null) {
            this.delegate.visitLabel(label);
        }
    }

    /** tableswitch over keys min..max; labels[i] is the target of key min + i. */
    public void visitTableSwitch(int min, int max, BasicBlock dflt, BasicBlock... labels) {
        if (this.delegate != null) {
            this.delegate.visitTableSwitch(min, max, dflt, labels);
        }
    }

    /** multianewarray of descriptor with dimensions dimensions (the node's operand and text). */
    public void visitLdcInsnRecord(int dimensions, String descriptor) {
        if (this.delegate != null) {
            this.delegate.visitLdcInsnRecord(dimensions, descriptor);
        }
    }

    /** lookupswitch: keys[i] jumps to labels[i], any other key to dflt. */
    public void visitLookupSwitch(BasicBlock dflt, int[] keys, BasicBlock[] labels) {
        if (this.delegate != null) {
            this.delegate.visitLookupSwitch(dflt, keys, labels);
        }
    }

    /** new, anewarray, checkcast or instanceof of class type. */
    public void visitTypeInsn(int opcode, String type) {
        if (this.delegate != null) {
            this.delegate.visitTypeInsn(opcode, type);
        }
    }

    /** ldc of value. */
    public void visitConstant(Object value) {
        if (this.delegate != null) {
            this.delegate.visitConstant(value);
        }
    }

    public void visitIincInsn(int var, int increment) {
        if (this.delegate != null) {
            this.delegate.visitIincInsn(var, increment);
        }
    }

    public void addInvokeDynamicInsn(String name, String descriptor, HandleSpec bootstrap, Object... args) {
        if (this.delegate != null) {
            this.delegate.addInvokeDynamicInsn(name, descriptor, bootstrap, args);
        }
    }

    /** A stack map frame; label entries are the blocks of uninitialized values' new instructions. */
    public void visitFrame(int type, int localCount, int stackCount, Object[] locals, Object[] stack) {
        if (this.delegate != null) {
            this.delegate.visitFrame(type, localCount, stackCount, locals, stack);
        }
    }

    /** Source line line starts at start. */
    public void visitLabelInsn(int line, BasicBlock start) {
        if (this.delegate != null) {
            this.delegate.visitLabelInsn(line, start);
        }
    }

    /** An exception handler at handler for type (null: any) thrown between start and end. */
    public void visitTryCatchBlock2(BasicBlock start, BasicBlock end, BasicBlock handler, String type) {
        if (this.delegate != null) {
            this.delegate.visitTryCatchBlock2(start, end, handler, type);
        }
    }

    /** A local variable named name with descriptor and signature, in slot index from start to end. */
    public void addTryCatchBlock(String name, String descriptor, String signature, BasicBlock start, BasicBlock end, int index) {
        if (this.delegate != null) {
            this.delegate.addTryCatchBlock(name, descriptor, signature, start, end, index);
        }
    }

    /** A method parameter entry. */
    public void addConstant(int index, String value) {
        if (this.delegate != null) {
            this.delegate.addConstant(index, value);
        }
    }

    /** The visitor of the method's annotation default value (visited with a null name), or null. */
    public AnnotationVisitor newAnnotationWriter() {
        return this.delegate != null ? this.delegate.newAnnotationWriter() : null;
    }

    public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
        return this.delegate != null ? this.delegate.visitAnnotation(desc, visible) : null;
    }

    /** A type annotation on the method's signature. */
    public AnnotationVisitor visitTryCatchAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
        return this.delegate != null ? this.delegate.visitTryCatchAnnotation(typeRef, typePath, desc, visible) : null;
    }

    /** The number of parameters that may carry annotations of the given visibility. */
    public void setParamAnnotationCount(int count, boolean visible) {
        if (this.delegate != null) {
            this.delegate.setParamAnnotationCount(count, visible);
        }
    }

    public AnnotationVisitor visitParameterAnnotation(int parameter, String desc, boolean visible) {
        return this.delegate != null ? this.delegate.visitParameterAnnotation(parameter, desc, visible) : null;
    }

    public void addAttribute(Attribute attribute) {
        if (this.delegate != null) {
            this.delegate.addAttribute(attribute);
        }
    }

    /** Starts the code of the method. */
    public void visitCode() {
        if (this.delegate != null) {
            this.delegate.visitCode();
        }
    }

    /** A type annotation on the instruction visited last. */
    public AnnotationVisitor visitLastInsnAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
        return this.delegate != null ? this.delegate.visitLastInsnAnnotation(typeRef, typePath, desc, visible) : null;
    }

    /** A type annotation on an exception handler; bits 8-23 of typeRef hold the handler's index. */
    public AnnotationVisitor visitInsnAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
        return this.delegate != null ? this.delegate.visitInsnAnnotation(typeRef, typePath, desc, visible) : null;
    }

    /** A type annotation on a local variable living in slots index[i] from start[i] to end[i]. */
    public AnnotationVisitor visitLocalVariableAnnotation(int typeRef, TypePath typePath, BasicBlock[] start, BasicBlock[] end, int[] index, String desc, boolean visible) {
        return this.delegate != null ? this.delegate.visitLocalVariableAnnotation(typeRef, typePath, start, end, index, desc, visible) : null;
    }

    public void visitMaxs(int maxStack, int maxLocals) {
        if (this.delegate != null) {
            this.delegate.visitMaxs(maxStack, maxLocals);
        }
    }

    public void visitEnd() {
        if (this.delegate != null) {
            this.delegate.visitEnd();
        }
    }
}
