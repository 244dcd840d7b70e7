package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An instruction of recorded class-file method code: a node of an instruction list that replays
 * itself into a CodeVisitor and copies itself with its labels mapped.
 */
public abstract class InstructionNode extends LinkedNode {
    /** The JVM opcode, or -1 for nodes that are no instruction (labels). */
    public int opcode;
    /** Type annotations (TypeAnnotation) on this instruction, replayed after it. */
    public List visibleTypeAnnotations;
    public List invisibleTypeAnnotations;

    protected InstructionNode(int opcode) {
        this.opcode = opcode;
    }

    /** The kind of node: 1 int operand, 2 local variable, 4 field, 5 method, 7 jump, 8 label, 11 table switch, 13 multi-dimensional array. */
    public abstract int getType();

    /** Replays this instruction into visitor. */
    public abstract void accept(CodeVisitor visitor);

    /** A copy of this instruction whose labels are looked up in labels (old label to new label). */
    public abstract InstructionNode copy(Map labels);

    /** Replays the type annotations of this instruction, visible ones first. */
    public final void acceptAnnotations(CodeVisitor visitor) {
        if (this.visibleTypeAnnotations != null) {
            for (Object element : this.visibleTypeAnnotations) {
                TypeAnnotation annotation = (TypeAnnotation) element;
                annotation.attach(visitor.visitLastInsnAnnotation(annotation.typeRef, annotation.typePath, annotation.desc, true));
            }
        }
        if (this.invisibleTypeAnnotations != null) {
            for (Object element : this.invisibleTypeAnnotations) {
                TypeAnnotation annotation = (TypeAnnotation) element;
                annotation.attach(visitor.visitLastInsnAnnotation(annotation.typeRef, annotation.typePath, annotation.desc, false));
            }
        }
    }

    /** Takes the type annotations of other into lists of this node's own; returns this node. */
    public final InstructionNode copyAnnotations(InstructionNode other) {
        if (other.visibleTypeAnnotations != null) {
            this.visibleTypeAnnotations = new ArrayList(other.visibleTypeAnnotations);
        }
        if (other.invisibleTypeAnnotations != null) {
            this.invisibleTypeAnnotations = new ArrayList(other.invisibleTypeAnnotations);
        }
        return this;
    }
}
