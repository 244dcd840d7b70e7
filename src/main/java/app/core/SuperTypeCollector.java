/*
 * Binds a type declaration's symbols onto a node. Each field is bound through a SymbolBinder. Then
 * the cached values of the direct superclass's declaration, when the scope's context can find it,
 * are added to the same node.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.Symbol;
import analysis.types.TypeDecl;
import java.util.Set;

public final class SuperTypeCollector extends ScopedBase {
    public final Scope scope;

    public SuperTypeCollector(Scope scope) {
        super(scope);
        this.scope = scope;
    }

    @Override
    public final void bindNode(BoundNode target, Symbol symbol) {
        // symbol must be a TypeDecl, or the cast throws.
        TypeDecl decl = (TypeDecl) symbol;
        decl.fields.forEach(new SymbolBinder(23, target));

        // 将父类的符号加入 派生类

        ClassType superClass = decl.superType;
        // A type with no superclass, or a superclass whose declaration the context cannot find,
        // adds nothing beyond its own fields.
        if (superClass != null) {
            Symbol superSymbol = this.scope.context.declOf(superClass);
            if (superSymbol != null) {
                Set values = cacheFor(superSymbol).values;
                target.values.addAll(values);
            }
        }
    }
}
