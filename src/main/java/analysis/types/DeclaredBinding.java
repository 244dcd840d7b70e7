package analysis.types;

import java.util.function.Consumer;

/**
 * A field lookup that found a field of a program class; it goes to the first consumer.
 */
public final class DeclaredBinding extends Resolution.Binding<ClassDecl> {
    public DeclaredBinding(TypeDecl source, ClassDecl target, FieldDef link) {
        super(source, target, link);
    }

    @Override
    public DeclaredBinding asDeclared() {
        return this;
    }

    @Override
    public void visitAll(Consumer whenBinding, Consumer whenTypeField, Consumer whenTypeProperty) {
        whenBinding.accept(this);
    }
}
