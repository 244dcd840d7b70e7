/*
 * Base of field-resolution results. Every as-accessor returns null and isLeaf and isTerminal
 * return false by default, so a caller tells a result's kind by which accessor gives non-null;
 * subclasses override the ones that apply. create picks the concrete Binding from the kind of the
 * declaration that owns the field.
 */
package analysis.types;

import access.MathUtil;
import app.core.BoolValue;
import app.core.Checks;
import app.core.Member;
import app.core.Reference;

import java.util.function.Consumer;

public abstract class Resolution
        extends Checks {

    public Resolution() {
        super(8);
    }

    /**
     * AliasDecl is tested before NamedDecl, so a declaration that is both becomes a
     * ConsumerVisitNode; any other declaration falls through to DeclaredBinding, built from
     * child.declared().
     */
    public static Binding create(
            TypeDecl parent, TypeDecl child, FieldDef s) {
        if (child instanceof AliasDecl)
            return new ConsumerVisitNode(parent,
                child.aliased(), s);
        if (child instanceof NamedDecl)
            return new NamedBinding(parent,
                child.named(), s);
        return new DeclaredBinding(parent,
            child.declared(), s);
    }

    public boolean isLeaf() {
        return false;
    }

    public abstract void visitAll(
            Consumer whenBinding,
            Consumer whenTypeField,
            Consumer whenTypeProperty);

    public NamedBinding asNamed() {
        return null;
    }

    public Binding<?> asBinding() {
        return null;
    }

    public DeclaredBinding asDeclared() {
        return null;
    }

    public LocalBinding asLocal() {
        return null;
    }

    public Signature asSignature() {
        return null;
    }

    public FieldDef getLink() {
        return null;
    }

    public LocalBinding asOther() {
        return null;
    }

    public boolean isTerminal() {
        return false;
    }

    /**
     * A binding is always a leaf. Its reference and its link are the same FieldDef.
     */
    public abstract static class Binding<
            T extends TypeDecl>
            extends Resolution
            implements Member {

        public final TypeDecl source;
        public final TypeDecl target;
        public final FieldDef link;

        public Binding(TypeDecl source,
                TypeDecl target, FieldDef link) {
            this.source = source;
            this.target = target;
            this.link = link;
        }

        @Override
        public final boolean isLeaf() {
            return true;
        }

        @Override
        public final BoolValue evaluate(ClassDecl site, Resolver2 resolver) {
            // The signature comes from target and link through asSignature, and MathUtil.compute
            // combines it with source, the site class and the resolver.
            Signature signature = asSignature();
            ClassDecl owner = site;
            return MathUtil.compute(
                signature,
                source,
                owner, resolver);
        }

        @Override
        public final Reference getTarget() {
            return link;
        }

        @Override
        public final Binding asBinding() {
            return this;
        }

        @Override
        public final Signature asSignature() {
            return Signature.of(target, link);
        }

        @Override
        public final FieldDef getLink() {
            return link;
        }
    }
}
