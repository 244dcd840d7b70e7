/*
 * Chain of rule scopes searched from the innermost outward. matchesInScope maps each rule with
 * RuleMapper(6), tests the result against the class reference with a SwitchPredicate, and stops at
 * the first hit. EMPTY is a root with no parent, an empty rule set and default options.
 */
package app.core;

import analysis.types.ClassReference;
import app.dispatch2.SwitchPredicate;
import java.util.Iterator;

public final class ScopeLookup {
public final ScopeLookup parent;
public final RuleSet rules;
public final ScopeOptions options;
public static final ScopeLookup EMPTY;

public ScopeLookup(ScopeLookup scopeLookup, RuleSet ruleSet, ScopeOptions scopeOptions) {
    this.parent = scopeLookup;
    this.rules = ruleSet;
    this.options = scopeOptions;
}

public final boolean matchesInScope(ClassReference reference) {
    boolean bl;
    RuleMapper mapper = new RuleMapper(6);
    SwitchPredicate switchPredicate = new SwitchPredicate(12, reference);
    Iterator iterator = this.rules.iterator();
    while (true) {
        if (!iterator.hasNext()) {
            bl = false;
            break;
        }
        Object object = iterator.next();
        Object object2 = mapper.apply(object);
        if (!switchPredicate.test(object2)) continue;
        bl = true;
        break;
    }
    if (!bl) {
        ScopeLookup scopeLookup = this.parent;
        // Parents are consulted only when no local rule matched; a null parent ends the recursion
        // with false.
        bl = scopeLookup != null && scopeLookup.matchesInScope(reference);
    }
    return bl;
}

static {
    int flags = RuleSet.FLAGS;
    RuleSet ruleSet = EmptyRuleSet.INSTANCE;
    ScopeOptions scopeOptions = ScopeOptions.DEFAULT;
    EMPTY = new ScopeLookup(null, ruleSet, scopeOptions);
}
}
