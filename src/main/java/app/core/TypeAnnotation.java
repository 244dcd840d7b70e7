package app.core;

import bytecode.TypePath;

/**
 * A recorded type annotation: the target it annotates (typeRef and typePath) beside its values.
 */
public class TypeAnnotation extends AnnotationWriter {
    public int typeRef;
    public final TypePath typePath;

    public TypeAnnotation(int typeRef, TypePath typePath, String desc) {
        super(desc);
        this.typeRef = typeRef;
        this.typePath = typePath;
    }
}
