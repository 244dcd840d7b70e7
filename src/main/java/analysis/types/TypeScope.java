package analysis.types;

/** A scope of type names, such as the one a DelegatingCollector resolves in. */
public class TypeScope extends Scope {
}
