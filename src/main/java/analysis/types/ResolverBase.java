package analysis.types;

import app.core.Substitution;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import model.Scope;
import symbols.ClassIndex;
import symbols.ClassIndexSnapshot;

/**
 * A view of the program's classes: the index of class definitions (and the type store it names
 * types with), the scope of classes that must stay together, what the view was made from (origin)
 * and what the pass that made it attached (state).
 */
public abstract class ResolverBase implements ClassLookup {
    public final Object origin;
    public final ClassIndex index;
    public final Scope scope;
    public final Object state;
    public final TypeStore store;

    public ResolverBase(Object origin, ClassIndex index, Scope scope, Object state) {
        this.origin = origin;
        this.index = index;
        this.scope = scope;
        this.state = state;
        this.store = index.members;
    }

    public ResolverBase(ClassIndexSnapshot decl, Scope scope) {
        this(decl.origin, decl, scope, null);
    }

    /**
     * The definition of type; null for null and for types without one.
     */
    public final TypeDecl declOf(ClassType type) {
        return type == null ? null : index.classes.get(type);
    }

    @Override
    public final Optional<TypeDecl> find(ClassType type) {
        return Optional.ofNullable(declOf(type));
    }

    public Resolver2 asResolver2() {
        return null;
    }

    public boolean isFullyResolved() {
        return false;
    }

    /**
     * The same view without the classes theta removed.
     */
    public abstract ResolverBase withSubstitution(Substitution theta, ExecutorService sink);

    public abstract ResolverBase withScope(Scope focus);

    /**
     * The field that ref names, looked up from containingFile.
     */
    public abstract Resolution createResult(ClassType containingFile, FieldRef ref, Context context);
}
