package analysis.types;

import java.util.Map;
import java.util.Set;

/** What a substitution does with type variables: the names kept as they are, and the signatures others are bound to. */
public final class TypeVariableBindings {
    public final Set preserved;
    public final Map substitutions;

    public TypeVariableBindings(Set preserved, Map substitutions) {
        this.preserved = preserved;
        this.substitutions = substitutions;
    }
}
