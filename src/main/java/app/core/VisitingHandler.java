/*
 * Class visitor holding a delegate and a set of names. visit checks the delegate is non-null, then
 * creates a DispatchConsumer of kind 5 from this handler, the names and the key factory.
 */
package app.core;

import app.crypto.KeyFactoryProvider;
import java.util.Set;
import model.ClassFile;

public final class VisitingHandler extends NoOpClassVisitor {
    public final HandlerDelegate delegate;
    public final Set names;

    public VisitingHandler(HandlerDelegate delegate, Set names) {
        this.delegate = delegate;
        this.names = names;
    }

    @Override
    public final void visit(ClassFile classfile, KeyFactoryProvider factory, VisitContext context) {
        // getClass throws NullPointerException when delegate is null.
        delegate.getClass();
        new DispatchConsumer(5, this, names, factory);
        throw null;
    }
}
