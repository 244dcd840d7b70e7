/*
 * Forwards change notifications from the resolver's visitor into the session. Added, shown, hidden
 * and detached events carry a NameRef and go to dispatchSnapshot, with attach true only for added
 * and shown. Removed, changed, updated, moved and resized events go to dispatchUpdate, and type
 * events are ignored. Both paths resolve the name in the session's context and drop anything not
 * accepted for the visitor's target. Then they either register a new method node under the owner's
 * lock and tell the listener, or hand a scope to the session's naming. The listener may be null.
 */
package app.core;

import analysis.types.Binding;
import analysis.types.Category;
import analysis.types.ClassNode;
import analysis.types.ClassType;
import analysis.types.Link;
import analysis.types.Member;
import analysis.types.MethodNode;
import analysis.types.NameRef;
import analysis.types.NodeData;
import analysis.types.QualifiedName;
import analysis.types.ResolveContext;
import analysis.types.Scope;
import analysis.types.ScopeLink;
import analysis.types.Symbol;
import analysis.types.Visitor;

public final class DispatchVisitor extends Visitor {

    public final Session session;
    public final Listener2 listener;

    /**
     * The session supplies the resolve context passed to Visitor along with the root scope, so it
     * must be non-null.
     */
    public DispatchVisitor(
            Scope root,
            Listener2 listener,
            Session session
    ) {

        super(session.context, root);

        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void onAdded(NameRef entry) {
        dispatchSnapshot(entry, true);
    }

    @Override
    public final void onRemoved(QualifiedName name) {
        dispatchUpdate(name);
    }

    @Override
    public final void onChanged(QualifiedName name) {
        dispatchUpdate(name);
    }

    @Override
    public final void onUpdated(QualifiedName name) {
        dispatchUpdate(name);
    }

    @Override
    public final void onMoved(QualifiedName name) {
        dispatchUpdate(name);
    }

    @Override
    public final void onResized(QualifiedName name) {
        dispatchUpdate(name);
    }

    @Override
    public final void onShown(NameRef entry) {
        dispatchSnapshot(entry, true);
    }

    @Override
    public final void onHidden(NameRef entry) {
        dispatchSnapshot(entry, false);
    }

    @Override
    public final void onDetached(NameRef entry) {
        dispatchSnapshot(entry, false);
    }

    /**
     * Type-level events produce no dispatch at all.
     */
    @Override
    public final void onTypeAdded(ClassType type) {}

    @Override
    public final void onTypeRemoved(ClassType type) {}

    @Override
    public final void onTypeUpdated(ClassType type) {}

    @Override
    public final void onTypeMoved(ClassType type) {}

    /**
     * Builds a Link from the symbol found for entry.name and the member binding that symbol finds
     * for the entry. If either lookup yields null, the event is dropped silently. A ClassNode link
     * gets a method node, a ScopeLink is only named, and any other link kind is reported as a
     * diagnostic.
     */
    public final void dispatchSnapshot(
            NameRef entry,
            boolean attach
    ) {

        ResolveContext context = session.context;

        Symbol symbol =
                context.lookup(entry.name);

        Link link = null;

        if (symbol != null) {

            Binding binding =
                    symbol.findMember(entry);

            if (binding != null) {

                link = Link.of(symbol, binding);
            }
        }

        if (link == null) {
            return;
        }

        // The visitor's target is cast to Member, so a target of another type fails here with
        // ClassCastException.
        Member target = (Member) this.target;

        if (!SessionBase.accepts(link, target)) {
            return;
        }

        SessionBase base = session;

        if (link instanceof ClassNode) {

            ClassNode classNode = link.asClassNode();
            // The name is computed before taking the lock, and the attach flag is passed to
            // linkName as well.
            QualifiedName name = base.linkName(classNode, attach);

            // lookup and registration of the method node happen under the owner's lock
            synchronized (classNode.owner().lock) {

                MethodNode method = classNode.owner().find(name);

                // Only the first event for a given name creates the node, registers its data and
                // notifies the listener. A later event that finds the name already registered does
                // nothing, so duplicates are never reported twice.
                if (method == null) {

                    method = NodeFactory.create(name, classNode, attach);
                    method.owner().register((NodeData) method.data);

                    if (listener != null) {
                        if (attach) {
                            listener.attached(method);
                        } else {
                            listener.detached(method);
                        }
                    }
                }

                QualifiedName registeredName = (QualifiedName) method.data.name;
            }

            return;
        }

        // A link that is neither a ClassNode nor a ScopeLink is reported to the project as a
        // diagnostic labelled with its category kind.
        if (!(link instanceof ScopeLink)) {

            Category category = link.linkCategory();
            Diagnostic diagnostic =
                    Diagnostic.create(base.context, category.kind.label(), null);
            base.context.project().report(diagnostic);
            throw null;
        }

        // A ScopeLink only has its name computed; the returned name is discarded and the listener
        // is not called.
        base.linkName(link, attach);
    }

    /**
     * Drops names that are not resolvable, then resolves the name against the root symbol looked
     * up in the context. A null result or one not accepted for the target is ignored. A MethodNode
     * gets a registered copy, a Scope is only named, and anything else is reported as a
     * diagnostic.
     */
    public final void dispatchUpdate(QualifiedName name) {

        if (!name.name.isResolvable()) {
            return;
        }

        ResolveContext context = session.context;

        Symbol root =
                context.lookup(name.name);

        Member target = name.resolveIn(root);
        Member outcome = target;

        if (outcome == null) {
            return;
        }

        Member bridgeTarget = (Member) this.target;

        if (!SessionBase.accepts(outcome, bridgeTarget)) {
            return;
        }

        SessionBase base = session;

        if (outcome instanceof MethodNode) {

            MethodNode method = outcome.asMethodNode();
            QualifiedName methodName = base.memberName(method);

            // a copy is registered only if the owner does not know the name yet
            synchronized (method.owner().lock) {

                // The copy is made only when the owner has no node under the member name yet, so
                // repeated updates register it once.
                if (method.owner().find(methodName) == null) {

                    MethodNode copy;

                    // Static and instance methods are copied by separate factory calls, and both
                    // receive the session's options.
                    if (((NodeData) method.data).isStatic()) {
                        copy = NodeFactory.copyStatic(methodName, method, base.options);
                    } else {
                        copy = NodeFactory.copyInstance(methodName, method, base.options);
                    }

                    copy.owner().register((NodeData) copy.data);

                    if (listener != null) {
                        listener.copied(copy);
                    }
                }
            }

            return;
        }

        if (!(outcome instanceof Scope)) {

            Category category = outcome.category();
            Diagnostic diagnostic =
                    Diagnostic.create(base.context, category.kind.label(), null);
            base.context.project().report(diagnostic);
            throw null;
        }

        // As with a ScopeLink, a Scope only has its member name computed, and the result is
        // unused.
        base.memberName(outcome);
    }
}
