package analysis.types;

import analysis.source.Location;
import java.util.function.Function;

/**
 * A type parameter declared by owner. It is resolved once its bound is known; index is its slot
 * in the graph it was built into (-1 before that).
 */
public class TypeParameter extends Symbol {
    /**
     * Gives a number for a parameter.
     */
    public interface ValueProvider {
        long getValue(TypeParameter parameter);
    }

    /** The tag a TypeBuilder gives the class it builds. */
    public interface Tag {
    }

    /**
     * Whether the parameter takes part in checks.
     */
    public enum State {
        ACTIVE,
        INACTIVE;

        public boolean isActive() {
            return this == ACTIVE;
        }
    }

    public final String name;
    public final TypeKey key;
    public final Location location;
    public State state = State.ACTIVE;
    public TypeKey bound;
    public int index = -1;

    public TypeParameter(ClassType owner, String name, Location location) {
        super(owner);
        this.name = name;
        this.location = location;
        // The key is qualified by the owner, e.g. "java.util.Map#K".
        this.key = new TypeKey(owner.getQualifiedName() + "#" + name);
    }

    /**
     * The owner-qualified key of this parameter.
     */
    public TypeKey key() {
        return this.key;
    }

    public boolean isResolved() {
        return this.bound != null;
    }

    /**
     * Sets the bound from resolver; when that gives null, from fallback.
     */
    public void resolve(Function<TypeParameter, TypeKey> resolver, Function<TypeParameter, TypeKey> fallback) {
        TypeKey result = resolver.apply(this);
        if (result == null) {
            result = fallback.apply(this);
        }
        this.bound = result;
    }

    @Override
    public String toString() {
        return this.key.toString();
    }
}
