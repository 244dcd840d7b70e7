package scope;

/** A model of scopes: the scope currently entered and the scope type entries belong to. */
public class ScopeModel {
    public ScopeRef current;

    /** One scope of the model. */
    public static class Scope implements ScopeRef {
    }
}
