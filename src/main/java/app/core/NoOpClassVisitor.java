/*
 * Base class of visit callbacks for scopes, modules, classes, attributes, nest hosts and outer
 * classes. Every method body is empty, so a subclass overrides only the callbacks it needs and the
 * rest do nothing.
 */
package app.core;

import analysis.types.ClassSymbol;
import analysis.types.ModuleDecl;
import analysis.types.OuterClass;
import analysis.types.Scope;
import model.ClassRef;
import model.Element;

public abstract class NoOpClassVisitor {
    public void visitScope(Scope scope) {
    }

    public void visitModule(ModuleDecl moduleDecl) {
    }

    public void visitMethodSymbol(ClassSymbol classSymbol, Resolver2 resolver) {
    }

    /**
     * No argument is read, so nulls passed to a method that is not overridden have no effect.
     */
    public void visitSealed(ClassRef classRef, VisitOrigin provider, Extras extras) {
    }

    public void visitScopeEntry(Scope scope, Resolver2 resolver, ClassRef classRef) {
    }

    public void visitClass(ClassSymbol classSymbol) {
    }

    public void visitAttribute(Attr attr) {
    }

    public void visitScopeValue(Scope scope, Element element) {
    }

    public void visitOuterClass(OuterClass outerClass) {
    }

    public void visitTypeParameter(ModuleDecl moduleDecl, VisitOrigin provider) {
    }

    public void visitNestHost(ClassRef classRef) {
    }
}
