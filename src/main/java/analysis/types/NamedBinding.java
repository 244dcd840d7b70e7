package analysis.types;

import java.util.function.Consumer;

/**
 * A field lookup that found a field of a library class; it goes to the third consumer.
 */
public final class NamedBinding extends Resolution.Binding<NamedDecl> {
    public NamedBinding(TypeDecl source, NamedDecl target, FieldDef link) {
        super(source, target, link);
    }

    @Override
    public NamedBinding asNamed() {
        return this;
    }

    @Override
    public void visitAll(Consumer whenBinding, Consumer whenTypeField, Consumer whenTypeProperty) {
        whenTypeProperty.accept(this);
    }
}
