package app.core;

/**
 * Visitor of one Kotlin-metadata type alias: type parameters, underlying and expanded types,
 * annotations, version requirements, extensions, then finish.
 */
public abstract class BaseDeclaration implements FieldSink {
    public abstract TypeParameterNode createTypeParameter(int index, String name, int flags, Variance variance);

    public abstract TypeRef createUnderlyingType(int index);

    public abstract TypeRef createExpandedType(int index);

    public abstract void addAnnotation(AnnotationRef annotation);

    /** Version requirement. */
    public abstract InfoWriter createFunction();

    /** Visitor of the extension of the given type, or null when this visitor takes none. */
    public TypeResult computeType(ExtensionType type) {
        return null;
    }

    /** Called once after everything else; nothing to finish by default. */
    public void finish() {
    }
}
