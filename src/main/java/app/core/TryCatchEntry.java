package app.core;

import java.util.List;

/**
 * A recorded exception handler: the code range start to end it covers, its handler label, the
 * caught type (null for any), and the type annotations on it.
 */
public class TryCatchEntry {
    public final LabelNode start;
    public final LabelNode end;
    public final LabelNode handler;
    public final String type;
    public List visibleTypeAnnotations;
    public List invisibleTypeAnnotations;

    public TryCatchEntry(LabelNode start, LabelNode end, LabelNode handler, String type) {
        this.start = start;
        this.end = end;
        this.handler = handler;
        this.type = type;
    }

    /** Replays the handler, then its type annotations (visible ones first), into visitor. */
    public void accept(CodeVisitor visitor) {
        visitor.visitTryCatchBlock2(this.start.toBasicBlock(), this.end.toBasicBlock(), this.handler.toBasicBlock(), this.type);
        if (this.visibleTypeAnnotations != null) {
            for (Object element : this.visibleTypeAnnotations) {
                TypeAnnotation annotation = (TypeAnnotation) element;
                annotation.attach(visitor.visitInsnAnnotation(annotation.typeRef, annotation.typePath, annotation.desc, true));
            }
        }
        if (this.invisibleTypeAnnotations != null) {
            for (Object element : this.invisibleTypeAnnotations) {
                TypeAnnotation annotation = (TypeAnnotation) element;
                annotation.attach(visitor.visitInsnAnnotation(annotation.typeRef, annotation.typePath, annotation.desc, false));
            }
        }
    }
}
