package scope;

/** Selects the entries that belong to its model's current scope. */
public class ScopeFilter {
    public final ScopeModel context;

    public ScopeFilter(ScopeModel context) {
        this.context = context;
    }
}
