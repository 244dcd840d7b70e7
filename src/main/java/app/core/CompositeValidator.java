/*
 * Bundles a class-level RuleSet and a member-level MemberRuleSet with a label and a ChangeTracker
 * snapshot, so both passes can run over a visitor and later be rechecked. create indexes the
 * symbol's fields and methods, builds both rule sets from the environment's pending requests and
 * the resolver's types and config, and snapshots a tracker. check runs both passes and records the
 * label before committing the scope. It reports a change if either pass changed or a fresh tracker
 * differs from the snapshot.
 */
package app.core;

import analysis.types.FieldEntry;
import analysis.types.FieldRef;
import analysis.types.MethodEntry;
import analysis.types.MethodRef;
import analysis.types.ReferenceVisitor;
import analysis.types.ResolveContext;
import analysis.types.Symbol;
import firebase.components.ComponentDelegate;
import app.dispatch2.SwitchHandler;
import app.install.TaskDispatcher;
import app.util.ArchiveHandler;
import common.MathUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class CompositeValidator implements ReferenceSource {
    public final Object memberPass;
    public final Object tracker;
    public final Object label;
    public final Object classPass;

    public CompositeValidator(ResolveContext resolveContext, ValidationConfig validationConfig) {
        this.memberPass = new ArrayList();
        this.tracker = new ArrayList();
        this.label = resolveContext;
        this.classPass = validationConfig;
    }

    /**
     * Parameter order differs from field use: classPass holds the class RuleSet, memberPass the
     * MemberRuleSet, tracker the baseline ChangeTracker.
     */
    public CompositeValidator(Object label, Object classPass, Object memberPass, Object tracker) {
        this.label = label;
        this.classPass = classPass;
        this.memberPass = memberPass;
        this.tracker = tracker;
    }

    public static CompositeValidator create(Environment environment, Symbol symbol, ResolveContext resolveContext, SwitchHandler switchHandler, Flags flags) {
        HashMap hashMap = new HashMap();
        Iterator it = symbol.fieldEntries().iterator();
        while (true) {
            NestedIterator nestedIterator = (NestedIterator) it;
            if (!nestedIterator.hasNext()) {
                break;
            }
            FieldEntry fieldEntry = (FieldEntry) nestedIterator.next();
            FieldRef fieldRef = (FieldRef) fieldEntry.ref;
            // Field keys are the owner's string form, a colon, then the field name. A duplicate
            // key keeps the last entry.
            hashMap.put(fieldRef.owner.toString() + ":" + fieldRef.name.text(), fieldEntry);
        }
        HashMap hashMap2 = new HashMap();
        Iterator it2 = symbol.methodEntries().iterator();
        while (it2.hasNext()) {
            MethodEntry methodEntry = (MethodEntry) it2.next();
            // Methods are keyed by their signature key, so overloads with distinct signatures stay
            // separate.
            hashMap2.put(MathUtil.signatureOf((MethodRef) methodEntry.ref).asKey(), methodEntry);
        }
        // This tracker is the baseline that check later compares against a newly built one.
        ChangeTracker changeTracker = new ChangeTracker(resolveContext);
        return new CompositeValidator(((PendingRequests) environment.get(Scope.KEY)).label, RuleSet.create(environment, hashMap2, hashMap, resolveContext.session.types, resolveContext.options().config, switchHandler, flags, changeTracker), MemberRuleSet.create(((PendingRequests) environment.get(Scope.KEY)).requests, resolveContext.session.types, resolveContext.options().config), changeTracker);
    }

    @Override
    public final void run(ReferenceVisitor visitor) {
        ((RuleSet) this.classPass).run(visitor);
        ((MemberRuleSet) this.memberPass).run(visitor);
    }

    public final boolean check(Environment environment, Symbol symbol, ResolveContext resolveContext, Codec codec) {
        ChangeTracker changeTracker = new ChangeTracker(resolveContext);
        boolean classChanged = ((RuleSet) this.classPass).check(new TaskDispatcher(20, environment), new ArchiveHandler(16, environment), new ComponentDelegate(11, environment), symbol, resolveContext, codec, changeTracker);
        Scope scope = (Scope) environment.get(Scope.KEY);
        // The non-short-circuit | makes the member pass run even when the class pass already
        // reported a change.
        boolean changed = classChanged | ((MemberRuleSet) this.memberPass).check(new TaskDispatcher(21, scope), resolveContext, codec);
        // The label is recorded and the scope committed whether or not anything changed.
        scope.record((String) this.label);
        scope.commit();
        // Even when neither pass reports a change, a current tracker that differs from the stored
        // baseline counts as one.
        return changed || !((ChangeTracker) this.tracker).sameAs(changeTracker, resolveContext);
    }
}
