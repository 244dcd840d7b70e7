package scope;

/** An entry that belongs to one scope. */
public class ScopedEntry {
    public final ScopeModel.Scope scope;

    public ScopedEntry(ScopeModel.Scope scope) {
        this.scope = scope;
    }
}
